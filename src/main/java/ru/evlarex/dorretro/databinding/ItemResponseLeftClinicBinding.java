/*
 * Binds the clinic header of a review: a LinearLayout, a clinic avatar and a name text. inflate
 * creates the tree and passes it to bind, which requires all three children and otherwise throws,
 * naming the first one missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding of item_response_left_clinic.xml: the clinic a review is about.
 */
public final class ItemResponseLeftClinicBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final LinearLayout layoutClinic;
  @NonNull public final ImageView imgClinicAvatar;
  /**
   * Bound from R.id.text_whom_name rather than an id matching the field name, so that id is what
   * an error reports when the view is absent.
   */
  @NonNull public final TextView name;

  private ItemResponseLeftClinicBinding(@NonNull View rootView, @NonNull LinearLayout layoutClinic, @NonNull ImageView imgClinicAvatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.layoutClinic = layoutClinic;
    this.imgClinicAvatar = imgClinicAvatar;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseLeftClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends its layout params to the root, but the inflater does not attach it. The next
    // lines attach the root only on request, and then need a non-null parent.
    View root = inflater.inflate(R.layout.item_response_left_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseLeftClinicBinding bind(@NonNull View rootView) {
    // Lookups run in the order layout_clinic, img_clinic_avatar, text_whom_name; the first null
    // one breaks out with id still set to it for the error below.
    int id;
    missingId: {
      id = R.id.layout_clinic;
      LinearLayout layoutClinic = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinic == null) {
        break missingId;
      }

      id = R.id.img_clinic_avatar;
      ImageView imgClinicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgClinicAvatar == null) {
        break missingId;
      }

      id = R.id.text_whom_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemResponseLeftClinicBinding(rootView, layoutClinic, imgClinicAvatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
