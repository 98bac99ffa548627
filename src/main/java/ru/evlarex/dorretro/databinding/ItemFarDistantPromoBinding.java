/*
 * Binds one row of a promo list: a picture, a city name, a count and a MaterialButton inside a
 * LinearLayout. inflate builds R.layout.item_far_distant_promo and passes the root to bind, which
 * finds each view by its far_distant_promo_item_ prefixed id.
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
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Binding of item_far_distant_promo.xml: one city row of a far distant promo block.
 */
public final class ItemFarDistantPromoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView picture;
  @NonNull public final TextView city;
  @NonNull public final TextView count;
  /**
   * Typed as MaterialButton, so Material-specific setters such as icon and stroke are available
   * without a cast.
   */
  @NonNull public final MaterialButton button;

  private ItemFarDistantPromoBinding(@NonNull LinearLayout rootView, @NonNull ImageView picture,
      @NonNull TextView city, @NonNull TextView count, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.picture = picture;
    this.city = city;
    this.count = count;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. The parent supplies layout params, and attaching happens
   * through the addView below, which needs a non-null parent.
   */
  @NonNull
  public static ItemFarDistantPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_far_distant_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarDistantPromoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run picture, city, count, then button. For example, if count is missing, button is
    // never looked up and the error names far_distant_promo_item_count.
    missingId: {
      id = R.id.far_distant_promo_item_picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.far_distant_promo_item_city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.far_distant_promo_item_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.far_distant_promo_item_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another type.
      return new ItemFarDistantPromoBinding((LinearLayout) rootView, picture, city, count, button);
    }
    // Resource name of the first missing id, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
