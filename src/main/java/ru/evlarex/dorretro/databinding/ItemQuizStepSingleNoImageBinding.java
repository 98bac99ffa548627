/*
 * Gives typed access to a quiz step without an image and with a single answer, built from
 * R.layout.item_quiz_step_single_no_image. inflate builds the tree and passes its root to bind.
 * bind checks for the container, the title and the QuizSingleGroup of answers under that root. It
 * keeps the three views with the NestedScrollView root in one object whose fields never change.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.quiz.view.QuizSingleGroup;

/**
 * Binding for item_quiz_step_single_no_image.xml: a NestedScrollView root with container, tvTitle, cgAnswers.
 */
public final class ItemQuizStepSingleNoImageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QuizSingleGroup cgAnswers;

  private ItemQuizStepSingleNoImageBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container, @NonNull TextView tvTitle, @NonNull QuizSingleGroup cgAnswers) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitle = tvTitle;
    this.cgAnswers = cgAnswers;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizStepSingleNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizStepSingleNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this scroll view, which bind needs, and not the parent. A
    // true attachToParent adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_step_single_no_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static ItemQuizStepSingleNoImageBinding bind(@NonNull View rootView) {
    // For example, if the container and title are found but cg_answers is not, id equals
    // R.id.cg_answers when the block is left, and that is the name reported.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cg_answers;
      // If a view with this id exists but is not a QuizSingleGroup, this assignment throws
      // ClassCastException rather than reporting the view as missing.
      QuizSingleGroup cgAnswers = ViewBindings.findChildViewById(rootView, id);
      if (cgAnswers == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root view is a NestedScrollView.
      return new ItemQuizStepSingleNoImageBinding((NestedScrollView) rootView, container, tvTitle, cgAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
