/*
 * Binds a user clinic header of a review: name, address and avatar. inflate creates the tree and
 * passes it to bind, which checks all three children and throws, naming the first that is absent.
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
import ru.evlarex.dorretro.R;

/**
 * Binding of item_response_left_userclinic.xml: the user's own clinic a review is about.
 */
public final class ItemResponseLeftUserclinicBinding implements ViewBinding {
  @NonNull private final View rootView;

  /**
   * name and address come from text_whom_name and text_whom_address, so errors name those ids
   * rather than the field names.
   */
  @NonNull public final TextView name;
  @NonNull public final TextView address;
  @NonNull public final ImageView imgUserClinicAvatar;

  private ItemResponseLeftUserclinicBinding(@NonNull View rootView, @NonNull TextView name, @NonNull TextView address, @NonNull ImageView imgUserClinicAvatar) {
    this.rootView = rootView;
    this.name = name;
    this.address = address;
    this.imgUserClinicAvatar = imgUserClinicAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseLeftUserclinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the root; the addView below attaches the root when
    // asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_response_left_userclinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseLeftUserclinicBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and on a null result the break leaves it there. So a
    // missing address is reported as text_whom_address even though the name was found.
    int id;
    missingId: {
      id = R.id.text_whom_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_whom_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.img_user_clinic_avatar;
      ImageView imgUserClinicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserClinicAvatar == null) {
        break missingId;
      }

      // The root is kept as a plain View, without a cast.
      return new ItemResponseLeftUserclinicBinding(rootView, name, address, imgUserClinicAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
