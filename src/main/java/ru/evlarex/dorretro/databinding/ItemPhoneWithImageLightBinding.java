/*
 * Binds item_phone_with_image_light, a LinearLayout root with the TextViews text_phone and
 * text_show_number. inflate inflates the root unattached, optionally calls addView on parent, then
 * passes the root to bind. bind looks up both children in order and throws, naming the first id
 * not found.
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
import ru.evlarex.dorretro.R;

/**
 * Binding of item_phone_with_image_light.xml: a light phone number row with an icon and a show-number button.
 */
public final class ItemPhoneWithImageLightBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView textPhone;
  @NonNull public final TextView textShowNumber;

  /**
   * Private; reached only from bind once both children exist.
   */
  private ItemPhoneWithImageLightBinding(@NonNull LinearLayout rootView, @NonNull TextView textPhone, @NonNull TextView textShowNumber) {
    this.rootView = rootView;
    this.textPhone = textPhone;
    this.textShowNumber = textShowNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneWithImageLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_with_image_light, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneWithImageLightBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it pointing at the view that was missing.
    int id;
    missingId: {
      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_show_number;
      TextView textShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (textShowNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups.
      return new ItemPhoneWithImageLightBinding((LinearLayout) rootView, textPhone, textShowNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
