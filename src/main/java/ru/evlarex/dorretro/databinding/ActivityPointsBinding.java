package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is the fragment container itself, and no other views are bound.
 */
public final class ActivityPointsBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityPointsBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }
}
