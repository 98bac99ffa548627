package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The fragment container is the whole layout. Fragments are hosted directly in the root view.
 */
public final class ActivityAppointmentDetailsBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  /**
   * The stored container is returned unchanged by getRoot.
   */
  public ActivityAppointmentDetailsBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }
}
