/*
 * Gives typed access to the certificate item: a card holding an icon, a title, a description and a
 * quantity text under a FrameLayout root. inflate builds the layout detached and delegates to
 * bind. bind resolves the five views by id in a fixed order and stops at the first one that is
 * absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import ru.evlarex.dorretro.R;

/**
 * Binding for item_get_certificate: the views its code looks up, by id.
 */
public final class ItemGetCertificateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView quantityText;

  private ItemGetCertificateBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView imgIcon, @NonNull TextView title, @NonNull TextView description, @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.card = card;
    this.imgIcon = imgIcon;
    this.title = title;
    this.description = description;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is the returned view. It is attached afterwards
    // only when attachToParent is true, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_get_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCertificateBinding bind(@NonNull View rootView) {
    // id always holds the id of the view currently being looked up, so a failed lookup breaks out
    // with id pointing at that view. For example, if img_icon is absent, id is R.id.img_icon, and
    // title, description and quantity_text are never searched.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      return new ItemGetCertificateBinding((FrameLayout) rootView, card, imgIcon, title, description, quantityText);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:id/img_icon, so the exception message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
