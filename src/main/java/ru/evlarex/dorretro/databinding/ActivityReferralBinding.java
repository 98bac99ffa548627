package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.dorretro.core.ui.viewgroup.StateViewGroup;

/**
 * Two state view groups are bound. The primary one is the root; the secondary one is reachable
 * only through its field.
 */
public final class ActivityReferralBinding implements ViewBinding {
  public final StateViewGroup primaryStateView;

  public final StateViewGroup secondaryStateView;

  /**
   * The argument order matters: the first argument becomes the root.
   */
  public ActivityReferralBinding(StateViewGroup primaryStateView,
      StateViewGroup secondaryStateView) {
    this.primaryStateView = primaryStateView;
    this.secondaryStateView = secondaryStateView;
  }

  @Override
  public View getRoot() {
    return primaryStateView;
  }
}
