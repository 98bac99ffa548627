/*
 * Inflates the doctor or clinic info layout into a host view group and keeps its profile image and
 * three text views as final fields. inflate adds the layout's children straight to parent and
 * passes parent to bind, so parent also becomes the binding's root. bind looks each view up by id
 * in a fixed order and stops at the first one it cannot find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding of view_doctor_clinic_info.xml: the photo, name, workplace and service of the rated doctor or clinic, merged into DoctorClinicInfoView.
 */
public final class ViewDoctorClinicInfoBinding implements ViewBinding {
  /**
   * Holds the view that bind received. After inflate this is the host parent, not a view declared
   * in the layout.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView imageProfile;
  @NonNull public final TextView textName;
  @NonNull public final TextView textWorkplace;
  @NonNull public final TextView textService;

  private ViewDoctorClinicInfoBinding(@NonNull View rootView, @NonNull ImageView imageProfile, @NonNull TextView textName, @NonNull TextView textWorkplace, @NonNull TextView textService) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.textName = textName;
    this.textWorkplace = textWorkplace;
    this.textService = textService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: it is always inflated into parent.
   */
  @NonNull
  public static ViewDoctorClinicInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent, this two-argument call attaches the inflated children to parent.
    // bind relies on that, because it only searches parent's children.
    inflater.inflate(R.layout.view_doctor_clinic_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDoctorClinicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, and id
    // still holds the id that was not found.
    missingId: {
      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_workplace;
      TextView textWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (textWorkplace == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      return new ViewDoctorClinicInfoBinding(rootView, imageProfile, textName, textWorkplace, textService);
    }
    // Example: if image_profile is found but text_name is not, id equals R.id.text_name here and
    // the message ends with a name such as package:id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
