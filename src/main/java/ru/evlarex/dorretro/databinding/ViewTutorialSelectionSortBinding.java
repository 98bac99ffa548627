/*
 * Gives typed access to the six views that the sort-step layout merges into a caller's view group:
 * title, description, container, inner layout, its text and the button. inflate adds the merged
 * views to the parent and binds that parent, so getRoot returns the caller's group. bind checks
 * the ids in a fixed order. It returns only when all six are found; otherwise it throws, naming
 * the first one missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_tutorial_selection_sort: search tutorial, sort step: title, description, the container with the step layout (action text) and the close button.
 */
public final class ViewTutorialSelectionSortBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialButton button;

  private ViewTutorialSelectionSortBinding(@NonNull View rootView, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull LinearLayout container, @NonNull LinearLayout layout, @NonNull TextView textView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.container = container;
    this.layout = layout;
    this.textView = textView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewTutorialSelectionSortBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the merged views to parent; a merge layout cannot be
    // inflated without a parent to receive them.
    inflater.inflate(R.layout.view_tutorial_selection_sort, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTutorialSelectionSortBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the lookup that failed. For example, if text_view is missing
    // but the four views before it exist, the message names text_view, and button is never looked
    // up.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // rootView is kept uncast, so getRoot gives back exactly the view passed to bind.
      return new ViewTutorialSelectionSortBinding(rootView, textTitle, textDescription, container, layout, textView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
