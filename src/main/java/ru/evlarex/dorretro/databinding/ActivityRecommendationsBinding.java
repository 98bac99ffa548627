package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The single fragment container is both the field and the root view.
 */
public final class ActivityRecommendationsBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  /**
   * The given container is kept unchanged and is returned by getRoot.
   */
  public ActivityRecommendationsBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }
}
