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
 * Binding for a promotion card; the MaterialCardView root is also exposed as card, with image,
 * texts, two lists and a divider.
 */
public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final UntouchableRecyclerView recyclerView;

  @NonNull
  public final UntouchableRecyclerView recyclerViewSecondary;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, so positional calls must follow this
   * signature, not the field list.
   */
  public ItemPromotionBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView image, @NonNull MaterialCardView card,
      @NonNull UntouchableRecyclerView recyclerView,
      @NonNull UntouchableRecyclerView recyclerViewSecondary, @NonNull TextView badgeText,
      @NonNull TextView descriptionText, @NonNull TextView oldPriceText,
      @NonNull TextView priceText, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.card = card;
    this.badgeText = badgeText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.image = image;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
    this.recyclerViewSecondary = recyclerViewSecondary;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates item_promotion unattached, then requires every child view below; the first one
   * missing aborts with an error naming it.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_promotion, parent, false);
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order image, recycler_view, recycler_view_secondary, badge_text,
    // description_text, old_price_text, price_text, title_text, divider, and that order fixes
    // which id is reported when several are missing.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is the card; the cast throws ClassCastException if the layout root is not
      // a MaterialCardView.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.recycler_view;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at assignment rather than as a missing view.
      UntouchableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_secondary;
      UntouchableRecyclerView recyclerViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecondary == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a plain View, so any view type with this id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The card is passed as both rootView and card, so both fields refer to one object.
      return new ItemPromotionBinding(card, image, card, recyclerView, recyclerViewSecondary,
          badgeText, descriptionText, oldPriceText, priceText, titleText, divider);
    }
    // Reached only through a break, when id names the missing view; getResourceName formats it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
