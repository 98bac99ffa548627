/*
 * Pairs R.layout.activity_points with a binding whose only field is its FragmentContainerView
 * root. inflate feeds the inflated view, which has no parent, straight to bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

public final class ActivityPointsBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityPointsBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }

  public static ActivityPointsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_points, null, false));
  }

  public static ActivityPointsBinding bind(View rootView) {
    // A null rootView yields a binding with a null root instead of an exception, and a wrong view
    // type throws ClassCastException.
    return new ActivityPointsBinding((FragmentContainerView) rootView);
  }
}
