/*
 * Gives typed access to the Compose host, the title, description and step-action texts, and the
 * button that the sort-step layout merges into a caller's view group. inflate attaches the merged
 * views to the parent and then binds that parent. bind resolves each id below it in a fixed order.
 * A missing view stops binding with an exception that names its id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_tutorial_selection_sort_step, merged into the sort step of the search tutorial:
 * the sort sheet in Compose, the step texts, the step action and the button.
 */
public final class ViewTutorialSelectionSortStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ComposeView shows nothing until setContent is called on it; this binding only exposes the
   * view.
   */
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStepAction;

  @NonNull
  public final MaterialButton button;

  private ViewTutorialSelectionSortStepBinding(@NonNull View rootView, @NonNull ComposeView compose, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvStepAction, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.compose = compose;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvStepAction = tvStepAction;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewTutorialSelectionSortStepBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating because the merged views must be attached to a parent, and bind
    // then searches that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_tutorial_selection_sort_step, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTutorialSelectionSortStepBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to it. For example, if
    // tv_description is absent, the message names tv_description, and tv_step_action and button
    // are not searched.
    missingId: {
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_step_action;
      TextView tvStepAction = ViewBindings.findChildViewById(rootView, id);
      if (tvStepAction == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // rootView is passed through uncast, so this binding's root is the caller's parent and not a
      // view of its own.
      return new ViewTutorialSelectionSortStepBinding(rootView, compose, tvTitle, tvDescription, tvStepAction, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
