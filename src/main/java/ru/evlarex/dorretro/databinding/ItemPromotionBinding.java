/*
 * Builds the view binding for item_promotion, a promotion card. Its MaterialCardView root holds a
 * thumbnail, several texts, two UntouchableRecyclerViews for metro stations and city districts,
 * and a separator. The two-argument inflate inflates against parent without attaching and resolves
 * every child. The three-argument inflate calls it, then adds the root to parent when asked. A
 * missing child ends in a NullPointerException naming the first id not found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.UntouchableRecyclerView;

/**
 * Binding for a promotion card; the MaterialCardView root is also exposed as card, with imgPromotionThumb,
 * texts, two lists and a viewSeparator.
 */
public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The same object as rootView; both come from the cast root.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView textSale;

  @NonNull
  public final TextView textClinicName;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ShapeableImageView imgPromotionThumb;

  @NonNull
  public final TextView textTill;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final UntouchableRecyclerView recyclerMetroStations;

  @NonNull
  public final UntouchableRecyclerView recyclerCityDistricts;

  @NonNull
  public final TextView textPromotionName;

  /**
   * The parameter order differs from the field order: imgPromotionThumb and card come before the
   * recyclers and texts, and viewSeparator comes last. Each is assigned to its field by name.
   */
  public ItemPromotionBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView imgPromotionThumb, @NonNull MaterialCardView card,
      @NonNull UntouchableRecyclerView recyclerMetroStations,
      @NonNull UntouchableRecyclerView recyclerCityDistricts, @NonNull TextView textSale,
      @NonNull TextView textClinicName, @NonNull TextView textTill,
      @NonNull TextView textAddress, @NonNull TextView textPromotionName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.card = card;
    this.textSale = textSale;
    this.textClinicName = textClinicName;
    this.viewSeparator = viewSeparator;
    this.imgPromotionThumb = imgPromotionThumb;
    this.textTill = textTill;
    this.textAddress = textAddress;
    this.recyclerMetroStations = recyclerMetroStations;
    this.recyclerCityDistricts = recyclerCityDistricts;
    this.textPromotionName = textPromotionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The binding is complete before any attach, so a failed lookup never leaves a half-built view
    // in parent.
    ItemPromotionBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent is dereferenced when the flag is true, so it must be non-null then.
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent supplies layout params only; this form never adds the root to it.
    View rootView = inflater.inflate(R.layout.item_promotion, parent, false);
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order imgPromotionThumb, recycler_view, recycler_view_secondary, badge_text,
    // description_text, old_price_text, price_text, title_text, viewSeparator, and that order fixes
    // which id is reported when several are missing.
    missingId: {
      // Lookups run in the order img_promotion_thumb, recycler_metro_stations,
      // recycler_city_districts, text_sale, text_clinic_name, text_till, text_address,
      // text_promotion_name, view_separator. Each sets id first, so a break reports that id.
      id = R.id.img_promotion_thumb;
      ShapeableImageView imgPromotionThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionThumb == null) {
        break missingId;
      }

      // The root doubles as card, so rootView and card are one object.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.recycler_metro_stations;
      UntouchableRecyclerView recyclerMetroStations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMetroStations == null) {
        break missingId;
      }

      // Example: with the thumbnail and metro list present but recycler_city_districts absent, the
      // message names recycler_city_districts and the texts are never searched.
      id = R.id.recycler_city_districts;
      UntouchableRecyclerView recyclerCityDistricts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCityDistricts == null) {
        break missingId;
      }

      id = R.id.text_sale;
      TextView textSale = ViewBindings.findChildViewById(rootView, id);
      if (textSale == null) {
        break missingId;
      }

      id = R.id.text_clinic_name;
      TextView textClinicName = ViewBindings.findChildViewById(rootView, id);
      if (textClinicName == null) {
        break missingId;
      }

      id = R.id.text_till;
      TextView textTill = ViewBindings.findChildViewById(rootView, id);
      if (textTill == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_promotion_name;
      TextView textPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionName == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // viewSeparator is looked up as a plain View, so any view type with this id satisfies the check.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // card is passed for both rootView and card; every other argument is a looked-up child.
      return new ItemPromotionBinding(card, imgPromotionThumb, card, recyclerMetroStations, recyclerCityDistricts,
          textSale, textClinicName, textTill, textAddress, textPromotionName, viewSeparator);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name that getResourceName returns for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
