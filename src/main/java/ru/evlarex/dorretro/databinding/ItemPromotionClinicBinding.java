/*
 * Gives typed access to a clinic item in a promotion list built from
 * R.layout.item_promotion_clinic. Under a LinearLayout root it holds a nested phone binding and
 * eight views: a no-phone text, the clinic image, name, feedback, rating, address,
 * metro-or-district text, and a favorite image. inflate builds the tree and passes its root to
 * bind. bind finds the view with id phone_binding and hands it to ItemPhoneWithImageBinding.bind,
 * then looks up the other views in turn. All of them end up in one object whose fields never
 * change.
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
 * Binding for item_promotion_clinic: the views its code looks up, by id.
 */
public final class ItemPromotionClinicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the sub-tree found under R.id.phone_binding rather than a view. The views
   * of that sub-tree are reached through its own fields, and the sub-tree's root through its
   * getRoot.
   */
  @NonNull
  public final ItemPhoneWithImageBinding phoneBinding;

  @NonNull
  public final TextView textNoPhone;

  @NonNull
  public final ImageView imgClinic;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textFeedback;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textMetroOrDistrict;

  @NonNull
  public final ImageView imgFavorite;

  private ItemPromotionClinicBinding(@NonNull LinearLayout rootView, @NonNull ItemPhoneWithImageBinding phoneBinding, @NonNull TextView textNoPhone, @NonNull ImageView imgClinic, @NonNull TextView textName, @NonNull TextView textFeedback, @NonNull TextView textRating, @NonNull TextView textAddress, @NonNull TextView textMetroOrDistrict, @NonNull ImageView imgFavorite) {
    this.rootView = rootView;
    this.phoneBinding = phoneBinding;
    this.textNoPhone = textNoPhone;
    this.imgClinic = imgClinic;
    this.textName = textName;
    this.textFeedback = textFeedback;
    this.textRating = textRating;
    this.textAddress = textAddress;
    this.textMetroOrDistrict = textMetroOrDistrict;
    this.imgFavorite = imgFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the inflated LinearLayout and not the parent, and bind
    // needs it. A true attachToParent adds it afterwards, so the parent must not be null then.
    View root = inflater.inflate(R.layout.item_promotion_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionClinicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if the phone sub-tree and text_no_phone
    // are found but img_clinic is missing, the block is left with id equal to R.id.img_clinic, and
    // the error names that view.
    int id;
    missingId: {
      id = R.id.phone_binding;
      // Fetched as a plain View because the whole sub-tree goes to ItemPhoneWithImageBinding.bind.
      // That call runs before the remaining eight lookups, so it has already run on the sub-tree
      // even when a later view turns out to be missing.
      View phoneBindingView = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindingView == null) {
        break missingId;
      }
      ItemPhoneWithImageBinding phoneBinding = ItemPhoneWithImageBinding.bind(phoneBindingView);

      id = R.id.text_no_phone;
      TextView textNoPhone = ViewBindings.findChildViewById(rootView, id);
      if (textNoPhone == null) {
        break missingId;
      }

      id = R.id.img_clinic;
      ImageView imgClinic = ViewBindings.findChildViewById(rootView, id);
      if (imgClinic == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_feedback;
      TextView textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_metro_or_district;
      TextView textMetroOrDistrict = ViewBindings.findChildViewById(rootView, id);
      if (textMetroOrDistrict == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root view is a LinearLayout. The
      // arguments must follow the constructor's order, since several of them share the type
      // TextView.
      return new ItemPromotionClinicBinding((LinearLayout) rootView, phoneBinding, textNoPhone, imgClinic, textName, textFeedback, textRating, textAddress, textMetroOrDistrict, imgFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
