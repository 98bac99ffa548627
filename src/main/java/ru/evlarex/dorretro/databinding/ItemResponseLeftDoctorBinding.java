/*
 * Binds the doctor header of a review: a name text, a doctor avatar and a ChipGroup for
 * specialties. inflate builds the tree and passes it to bind, which needs all three children and
 * throws, naming the first one not found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import ru.evlarex.dorretro.R;

/**
 * Binding of item_response_left_doctor.xml: the doctor a review is about.
 */
public final class ItemResponseLeftDoctorBinding implements ViewBinding {
  @NonNull private final View rootView;

  /**
   * Filled from R.id.text_whom_name, the same id the clinic and user clinic header bindings use
   * for their name fields.
   */
  @NonNull public final TextView name;
  @NonNull public final ImageView imgDoctorAvatar;
  @NonNull public final ChipGroup chipsSpecialties;

  private ItemResponseLeftDoctorBinding(@NonNull View rootView, @NonNull TextView name, @NonNull ImageView imgDoctorAvatar, @NonNull ChipGroup chipsSpecialties) {
    this.rootView = rootView;
    this.name = name;
    this.imgDoctorAvatar = imgDoctorAvatar;
    this.chipsSpecialties = chipsSpecialties;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseLeftDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent only for layout params; attaching is left to the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_response_left_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseLeftDoctorBinding bind(@NonNull View rootView) {
    // The lookup order is text_whom_name, img_doctor_avatar, chips_specialties, and a break leaves
    // id at the failing one. For example, with a name view but no avatar, the message names
    // img_doctor_avatar.
    int id;
    missingId: {
      id = R.id.text_whom_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.img_doctor_avatar;
      ImageView imgDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.chips_specialties;
      ChipGroup chipsSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (chipsSpecialties == null) {
        break missingId;
      }

      // There is no cast on the root, so this code places no limit on the layout's root view
      // class.
      return new ItemResponseLeftDoctorBinding(rootView, name, imgDoctorAvatar, chipsSpecialties);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
