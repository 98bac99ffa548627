/*
 * Wraps an inflated item_search_clinic row. bind takes the LinearLayout root, looks up the photo,
 * name and address views beneath it and returns a binding that holds them as final fields. inflate
 * builds the tree and delegates to bind. The constructor is private, so instances come only from
 * bind and all their fields are non-null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import ru.evlarex.dorretro.R;

/**
 * A recently watched clinic in search: photo, name and address.
 */
public final class ItemSearchClinicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the name of the layout's root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  private ItemSearchClinicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ShapeableImageView photoImage, @NonNull TextView nameText,
      @NonNull TextView addressText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.photoImage = photoImage;
    this.nameText = nameText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters only; attachToParent
    // true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchClinicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to the missing view's id;
    // lookups run in photo, name, address order and stop at the first one that is missing.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.photo_image;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      return new ItemSearchClinicBinding((LinearLayout) rootView, rootLayout, photoImage, nameText,
          addressText);
    }
    // Turns the last id tried into its resource name; for example, a tree lacking only the address
    // view gives a name ending in id/address_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
