/*
 * Wraps the inflated repeat-booking sheet and exposes its doctor option, clinic option and close
 * button as typed fields. An instance comes from one of the inflate overloads, which inflate
 * R.layout.bottom_sheet_appointment_sign_up and pass the root to bind. It can also come from
 * calling bind directly on a root that is already inflated. bind finds each view by id and throws
 * on the first one that is absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Repeat-booking sheet: with the same doctor, at the same clinic, and a close button.
 */
public final class BottomSheetAppointmentSignUpBinding implements ViewBinding {
  /**
   * getRoot returns this root unchanged. bind casts it to LinearLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewOptionDoctor;

  @NonNull
  public final TextView viewOptionClinic;

  @NonNull
  public final Button closeButton;

  private BottomSheetAppointmentSignUpBinding(@NonNull LinearLayout rootView, @NonNull TextView viewOptionDoctor, @NonNull TextView viewOptionClinic, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.viewOptionDoctor = viewOptionDoctor;
    this.viewOptionClinic = viewOptionClinic;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppointmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppointmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // params, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_appointment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppointmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if view_option_doctor is found but view_option_clinic is not, the
    // exception names view_option_clinic and close_button is never looked up.
    missingId: {
      id = R.id.view_option_doctor;
      TextView viewOptionDoctor = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionDoctor == null) {
        break missingId;
      }

      id = R.id.view_option_clinic;
      TextView viewOptionClinic = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionClinic == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The result is built only after all three lookups succeed, so every instance from bind
      // holds non-null views.
      return new BottomSheetAppointmentSignUpBinding((LinearLayout) rootView, viewOptionDoctor, viewOptionClinic, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
