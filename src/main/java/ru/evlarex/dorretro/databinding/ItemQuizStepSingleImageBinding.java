/*
 * Gives typed access to a quiz step with an image and a single answer, built from
 * R.layout.item_quiz_step_single_image. inflate builds the tree and passes its root to bind. bind
 * checks for the container, the image, the title and the QuizSingleGroup of answers under that
 * root. It stores them with the NestedScrollView root in one object whose fields never change.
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

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.quiz.view.QuizSingleGroup;

/**
 * Binding for item_quiz_step_single_image.xml: a NestedScrollView root with container, img, tvTitle, rgAnswer.
 */
public final class ItemQuizStepSingleImageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QuizSingleGroup rgAnswer;

  private ItemQuizStepSingleImageBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container, @NonNull ImageView img, @NonNull TextView tvTitle, @NonNull QuizSingleGroup rgAnswer) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.tvTitle = tvTitle;
    this.rgAnswer = rgAnswer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizStepSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizStepSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the inflated scroll view and not the parent; the parent only
    // supplies the layout params. When attachToParent is true, the view is added afterwards and
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_quiz_step_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static ItemQuizStepSingleImageBinding bind(@NonNull View rootView) {
    // For example, if the container is found but R.id.img is missing, id equals R.id.img at the
    // break. The title and the answer group are then never looked up.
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

      id = R.id.rg_answer;
      // If a view with this id exists but is not a QuizSingleGroup, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      QuizSingleGroup rgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root view is a NestedScrollView.
      return new ItemQuizStepSingleImageBinding((NestedScrollView) rootView, container, img, tvTitle, rgAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
