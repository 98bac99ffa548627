/*
 * Binds R.layout.activity_appointments, a layout made only of a FragmentContainerView that serves
 * as both the public field and the root. Both inflate overloads end in bind, which rejects a null
 * root with a NullPointerException and casts any other root.
 */
package ru.evlarex.dorretro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAppointmentsBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityAppointmentsBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }

  @NonNull
  public static ActivityAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind sees the bare view. The optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another view type throws ClassCastException here.
    return new ActivityAppointmentsBinding((FragmentContainerView) rootView);
  }
}
