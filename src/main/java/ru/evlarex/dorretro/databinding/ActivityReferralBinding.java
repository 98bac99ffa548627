/*
 * Binds a StateViewGroup root that must contain a second StateViewGroup with id
 * secondary_state_view, and getRoot returns the outer one. Only bind is offered, so the caller
 * supplies a view that is already inflated.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

public final class ActivityReferralBinding implements ViewBinding {
  public final StateViewGroup primaryStateView;

  public final StateViewGroup secondaryStateView;

  public ActivityReferralBinding(StateViewGroup primaryStateView,
      StateViewGroup secondaryStateView) {
    this.primaryStateView = primaryStateView;
    this.secondaryStateView = secondaryStateView;
  }

  @Override
  public StateViewGroup getRoot() {
    return primaryStateView;
  }

  public static ActivityReferralBinding bind(View rootView) {
    // If no view with id secondary_state_view is found, bind throws a NullPointerException
    // carrying its resource name. As a result the binding never holds a null secondary view.
    StateViewGroup secondaryStateView = ViewBindings.findChildViewById(rootView, R.id.secondary_state_view);
    if (secondaryStateView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.secondary_state_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityReferralBinding((StateViewGroup) rootView, secondaryStateView);
  }
}
