/*
 * Wraps a FragmentContainerView as the root of R.layout.activity_patients. inflate inflates the
 * layout without a parent, and bind wraps whatever view it is given.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPatientsBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityPatientsBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }

  /** Inflates R.layout.activity_patients, whose root is the container. */
  public static ActivityPatientsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(ru.evlarex.dorretro.R.layout.activity_patients, null, false));
  }

  public static ActivityPatientsBinding bind(View rootView) {
    // There is no null check here. A null rootView passes the cast and produces a binding whose
    // getRoot returns null, while a view that is not a container throws ClassCastException.
    return new ActivityPatientsBinding((FragmentContainerView) rootView);
  }
}
