package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root and the only field are the same FragmentContainerView, so replacing the root also
 * replaces the fragment host.
 */
public final class ActivityAppointmentsBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityAppointmentsBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }
}
