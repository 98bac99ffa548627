package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The one container is both the exposed field and the root.
 */
public final class ActivityPatientsBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  /**
   * The given container becomes the root returned by getRoot.
   */
  public ActivityPatientsBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }
}
