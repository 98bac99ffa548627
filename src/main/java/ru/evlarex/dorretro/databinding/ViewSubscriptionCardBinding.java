/*
 * inflate attaches the layout's views to the given parent and binds that parent, so getRoot()
 * returns the caller's own view. bind walks the eight ids in a fixed order and keeps the current
 * one in id. The first lookup that returns null ends the walk with a NullPointerException naming
 * that id, and only a complete set yields a binding. Several fields are named differently from the
 * ids they come from.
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
 * Binding of view_subscription_card.xml: a subscription banner card (background, logo, brand title, text, timer, button, picture), inflated into SubscriptionCardView.
 */
public final class ViewSubscriptionCardBinding implements ViewBinding {
  @NonNull private final View rootView;

  /**
   * Found under id view_card_background and typed as a plain View, so any view class with that id
   * fits.
   */
  @NonNull public final View background;
  @NonNull public final ImageView imgLogo;
  @NonNull public final ImageView imgPlus;
  @NonNull public final TextView textBrandTitle;
  /**
   * Field names do not all match ids: text comes from text_card, timer from text_timer, buttonText
   * from text_button and img from img_card.
   */
  @NonNull public final TextView text;
  @NonNull public final TextView timer;
  @NonNull public final TextView buttonText;
  @NonNull public final ImageView img;

  private ViewSubscriptionCardBinding(@NonNull View rootView, @NonNull View background, @NonNull ImageView imgLogo, @NonNull ImageView imgPlus, @NonNull TextView textBrandTitle, @NonNull TextView text, @NonNull TextView timer, @NonNull TextView buttonText, @NonNull ImageView img) {
    this.rootView = rootView;
    this.background = background;
    this.imgLogo = imgLogo;
    this.imgPlus = imgPlus;
    this.textBrandTitle = textBrandTitle;
    this.text = text;
    this.timer = timer;
    this.buttonText = buttonText;
    this.img = img;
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
  public static ViewSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate with a non-null parent attaches the views to it, so parent is what
    // holds the ids bind searches for.
    inflater.inflate(R.layout.view_subscription_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSubscriptionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups sets which id is reported when several are absent:
      // view_card_background is checked first and img_card last.
      id = R.id.view_card_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.text_brand_title;
      TextView textBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBrandTitle == null) {
        break missingId;
      }

      id = R.id.text_card;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.text_button;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ViewSubscriptionCardBinding(rootView, background, imgLogo, imgPlus, textBrandTitle, text, timer, buttonText, img);
    }
    // id holds the failing lookup's id. For example, if only img_card is missing, all seven
    // earlier lookups pass and the message names img_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
