/*
 * Gives typed access to a quiz step with an image and several answers allowed, built from
 * R.layout.item_quiz_step_multi_image. inflate builds the view tree and passes its root to bind.
 * bind checks each of the five views under that root: the container, the image, the title, the
 * QuizMultiLightGroup of answers and the action button. It stores them with the root in one object
 * whose fields never change. Code that uses the class reads these fields to fill the step and to
 * react to the button.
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
import ru.evlarex.dorretro.presentation.quiz.view.QuizMultiLightGroup;

/**
 * Binding for item_quiz_step_multi_image.xml: a NestedScrollView root with container, img, tvTitle, clgAnswers, btnActionProgress.
 */
public final class ItemQuizStepMultiImageBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll view itself and callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QuizMultiLightGroup clgAnswers;

  @NonNull
  public final MaterialButton btnActionProgress;

  private ItemQuizStepMultiImageBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container, @NonNull ImageView img, @NonNull TextView tvTitle, @NonNull QuizMultiLightGroup clgAnswers, @NonNull MaterialButton btnActionProgress) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.tvTitle = tvTitle;
    this.clgAnswers = clgAnswers;
    this.btnActionProgress = btnActionProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizStepMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizStepMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the scroll view and not the parent, and bind needs the
    // scroll view. The parent only supplies the layout params. A true attachToParent adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_step_multi_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static ItemQuizStepMultiImageBinding bind(@NonNull View rootView) {
    // For example, if the container, image and title are found but clg_answers is not, id equals
    // R.id.clg_answers when the block is left. The button is then never looked up.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.clg_answers;
      // If a view with this id exists but is not a QuizMultiLightGroup, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      QuizMultiLightGroup clgAnswers = ViewBindings.findChildViewById(rootView, id);
      if (clgAnswers == null) {
        break missingId;
      }

      id = R.id.btn_action_progress;
      MaterialButton btnActionProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnActionProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root view is a NestedScrollView.
      return new ItemQuizStepMultiImageBinding((NestedScrollView) rootView, container, img, tvTitle, clgAnswers, btnActionProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
