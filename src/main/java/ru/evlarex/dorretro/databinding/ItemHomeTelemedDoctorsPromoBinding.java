/*
 * Binds item_home_telemed_doctors_promo, whose root is a TelemedDoctorsPromoView containing a
 * second TelemedDoctorsPromoView with id doctors_promo_secondary. The one-argument inflate
 * delegates with no parent and no attach. The three-argument form inflates and calls bind, which
 * looks up the child, throws if it is missing, and then casts the root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.TelemedDoctorsPromoView;

public final class ItemHomeTelemedDoctorsPromoBinding implements ViewBinding {
  @NonNull
  public final TelemedDoctorsPromoView doctorsPromoPrimary;

  @NonNull
  public final TelemedDoctorsPromoView doctorsPromoSecondary;

  /**
   * rootView becomes doctorsPromoPrimary, which getRoot returns.
   */
  public ItemHomeTelemedDoctorsPromoBinding(@NonNull TelemedDoctorsPromoView rootView,
      @NonNull TelemedDoctorsPromoView doctorsPromoSecondary) {
    this.doctorsPromoPrimary = rootView;
    this.doctorsPromoSecondary = doctorsPromoSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return doctorsPromoPrimary;
  }

  @NonNull
  public static ItemHomeTelemedDoctorsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTelemedDoctorsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_telemed_doctors_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTelemedDoctorsPromoBinding bind(@NonNull View rootView) {
    int id = R.id.doctors_promo_secondary;
    // The lookup skips the root itself, so the two fields hold distinct views.
    TelemedDoctorsPromoView doctorsPromoSecondary = ViewBindings.findChildViewById(rootView, id);
    if (doctorsPromoSecondary == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The child lookup runs before the cast, so a missing child is reported even when the root
    // type is also wrong.
    return new ItemHomeTelemedDoctorsPromoBinding((TelemedDoctorsPromoView) rootView, doctorsPromoSecondary);
  }
}
