package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding for view_response_doctor.xml, a merge layout inflated into ResponseDoctorView itself:
 * the root is the card, and the doctor's name is its only looked-up child.
 */
public final class ViewResponseDoctorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textName;

  private ViewResponseDoctorBinding(@NonNull View rootView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResponseDoctorBinding bind(@NonNull View rootView) {
    int id = R.id.text_name;
    TextView textName = ViewBindings.findChildViewById(rootView, id);
    if (textName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewResponseDoctorBinding(rootView, textName);
  }
}
