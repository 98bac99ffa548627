/*
 * Wraps R.layout.activity_appointment_details, whose root FragmentContainerView is the one field
 * and also the result of getRoot. The one-argument inflate delegates to the three-argument form,
 * which inflates the layout and passes the view to bind, the single place a binding is built.
 */
package ru.evlarex.dorretro.databinding;

import ru.evlarex.dorretro.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAppointmentDetailsBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityAppointmentDetailsBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }

    public static ActivityAppointmentDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAppointmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the parent only supplies layout params. Attachment
        // happens below when requested, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_appointment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root of R.layout.activity_appointment_details is the only view.
     */
    public static ActivityAppointmentDetailsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type throws ClassCastException here.
        return new ActivityAppointmentDetailsBinding((FragmentContainerView) rootView);
    }
}
