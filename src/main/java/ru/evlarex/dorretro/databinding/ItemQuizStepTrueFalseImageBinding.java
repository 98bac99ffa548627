/*
 * Binds the true/false quiz step that shows an image, with an answer group typed
 * QuizTrueFalseLightGroup, into one object. inflate builds the view tree and delegates to bind,
 * which looks up nine child views in a fixed order and stops at the first one absent. The root is
 * stored twice, as the private rootView and as the public scrollView, so callers can scroll it
 * through a named field.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.quiz.view.QuizTrueFalseLightGroup;

/**
 * Binding for item_quiz_step_true_false_image.xml: a NestedScrollView root with container, innerView, img, tvTitle, cbgAnswers, textCorrectStatus, textComment, scrollTarget, btnActionProgress.
 */
public final class ItemQuizStepTrueFalseImageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QuizTrueFalseLightGroup cbgAnswers;

  @NonNull
  public final TextView textCorrectStatus;

  @NonNull
  public final TextView textComment;

  /**
   * Typed only as View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View scrollTarget;

  @NonNull
  public final MaterialButton btnActionProgress;

  private ItemQuizStepTrueFalseImageBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView, @NonNull LinearLayout container, @NonNull LinearLayout innerView, @NonNull ImageView img, @NonNull TextView tvTitle, @NonNull QuizTrueFalseLightGroup cbgAnswers, @NonNull TextView textCorrectStatus, @NonNull TextView textComment, @NonNull View scrollTarget, @NonNull MaterialButton btnActionProgress) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.container = container;
    this.innerView = innerView;
    this.img = img;
    this.tvTitle = tvTitle;
    this.cbgAnswers = cbgAnswers;
    this.textCorrectStatus = textCorrectStatus;
    this.textComment = textComment;
    this.scrollTarget = scrollTarget;
    this.btnActionProgress = btnActionProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizStepTrueFalseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizStepTrueFalseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params generated by parent;
    // attaching is then done explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quiz_step_true_false_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static ItemQuizStepTrueFalseImageBinding bind(@NonNull View rootView) {
    // id always holds the id being searched. When a lookup returns null, the break leaves id at
    // that value, so the exception after the block names it. For example, if container and
    // inner_view exist but img is missing, id is R.id.img and the message ends with its resource
    // name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.inner_view;
      LinearLayout innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cbg_answers;
      QuizTrueFalseLightGroup cbgAnswers = ViewBindings.findChildViewById(rootView, id);
      if (cbgAnswers == null) {
        break missingId;
      }

      id = R.id.text_correct_status;
      TextView textCorrectStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCorrectStatus == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.scroll_target;
      View scrollTarget = ViewBindings.findChildViewById(rootView, id);
      if (scrollTarget == null) {
        break missingId;
      }

      id = R.id.btn_action_progress;
      MaterialButton btnActionProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnActionProgress == null) {
        break missingId;
      }

      // The same root reference fills both rootView and scrollView; a root that is not a
      // NestedScrollView fails here with ClassCastException.
      return new ItemQuizStepTrueFalseImageBinding((NestedScrollView) rootView, (NestedScrollView) rootView, container, innerView, img, tvTitle, cbgAnswers, textCorrectStatus, textComment, scrollTarget, btnActionProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block. getResourceName gives the full
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
