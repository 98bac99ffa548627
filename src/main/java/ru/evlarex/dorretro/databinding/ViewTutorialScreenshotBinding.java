/*
 * Resolves the five views of the tutorial screenshot overlay into one object with typed fields.
 * The layout has its own ConstraintLayout root. inflate creates that root, optionally adds it to a
 * parent, and passes it to bind. bind looks up each id under the root in a fixed order and fails
 * on the first one absent. Callers then reach the buttons, panel and title through the public
 * fields, and the root through getRoot.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Spotlight overlay of the tutorial screenshot: the bottom panel with its title and the action, cancel and close buttons (views looked up by id under the root of R.layout.view_tutorial_screenshot).
 */
public final class ViewTutorialScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TextView textTitle;

  private ViewTutorialScreenshotBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull MaterialButton cancelButton, @NonNull MaterialButton closeButton, @NonNull LinearLayout bottomPanel, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.bottomPanel = bottomPanel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new root gets no layout params from one, and the caller must add it to a
    // view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the new root rather than parent; parent
    // only supplies layout params here. attachToParent set to true needs a non-null parent,
    // because the parent.addView call would otherwise throw.
    View root = inflater.inflate(R.layout.view_tutorial_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialScreenshotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below rootView. On a miss, break leaves id at that view's id. For example, if
    // close_button is absent, the action and cancel buttons were found, and the exception names
    // close_button.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new ViewTutorialScreenshotBinding((ConstraintLayout) rootView, actionButton, cancelButton, closeButton, bottomPanel, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
