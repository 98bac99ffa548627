/*
 * Wraps an inflated quiz start screen in one object with typed fields for the image, title,
 * description and start button. Both inflate overloads end in bind, the only place the views are
 * checked and the constructor is called, so a binding exists only when all four views were found.
 * getRoot hands back the scroll view so it can be added to a parent or returned to a host.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;

/**
 * Binding for item_quiz_step_start.xml: a NestedScrollView root with img, tvTitle, tvDesc, btnStart.
 */
public final class ItemQuizStepStartBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which keeps its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MaterialButton btnStart;

  private ItemQuizStepStartBinding(@NonNull NestedScrollView rootView, @NonNull ImageView img, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull MaterialButton btnStart) {
    this.rootView = rootView;
    this.img = img;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizStepStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizStepStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root; attaching is done by hand just below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_step_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static ItemQuizStepStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new ItemQuizStepStartBinding((NestedScrollView) rootView, img, tvTitle, tvDesc, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
