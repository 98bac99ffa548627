package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_non_residential_appointment_compact, merged into the compact appointment view; it binds no child views.
 */
public final class ViewNonResidentialAppointmentCompactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewNonResidentialAppointmentCompactBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewNonResidentialAppointmentCompactBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_non_residential_appointment_compact, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNonResidentialAppointmentCompactBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewNonResidentialAppointmentCompactBinding(rootView);
  }
}
