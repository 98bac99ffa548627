/*
 * Binds a certificate card whose root is a FrameLayout holding a MaterialCardView with an icon and
 * three texts. inflate builds R.layout.item_bonuses_certificate and delegates to bind. bind
 * resolves all five views by id in a fixed order and either returns a binding holding them or
 * throws, naming the first view it could not find.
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
 * Certificate card of the bonuses screen: icon, company name and description, points.
 */
public final class ItemBonusesCertificateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card view itself, kept apart from the FrameLayout root that getRoot returns.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyDescription;

  @NonNull
  public final TextView points;

  private ItemBonusesCertificateBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView imgIcon, @NonNull TextView companyName, @NonNull TextView companyDescription, @NonNull TextView points) {
    this.rootView = rootView;
    this.card = card;
    this.imgIcon = imgIcon;
    this.companyName = companyName;
    this.companyDescription = companyDescription;
    this.points = points;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusesCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusesCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens afterwards through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bonuses_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusesCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, img_icon, company_name, company_description, then points. id tracks the
    // current lookup, so a break leaves it at the first missing view.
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

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_description;
      TextView companyDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyDescription == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // All five views were found. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ItemBonusesCertificateBinding((FrameLayout) rootView, card, imgIcon, companyName, companyDescription, points);
    }
    // For example, a layout lacking points produces Missing required view with ID:
    // ru.evlarex.dorretro:id/points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
