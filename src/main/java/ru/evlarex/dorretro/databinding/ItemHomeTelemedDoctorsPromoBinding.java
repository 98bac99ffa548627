package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.TelemedDoctorsPromoView;

/**
 * Binding whose root is the primary doctors promo; both fields are TelemedDoctorsPromoView, and
 * getRoot returns the one passed as rootView.
 */
public final class ItemHomeTelemedDoctorsPromoBinding implements ViewBinding {
  @NonNull
  public final TelemedDoctorsPromoView doctorsPromoPrimary;

  @NonNull
  public final TelemedDoctorsPromoView doctorsPromoSecondary;

  public ItemHomeTelemedDoctorsPromoBinding(@NonNull TelemedDoctorsPromoView rootView,
      @NonNull TelemedDoctorsPromoView doctorsPromoSecondary) {
    // The rootView argument becomes doctorsPromoPrimary, so the primary promo is also what getRoot
    // returns.
    this.doctorsPromoPrimary = rootView;
    this.doctorsPromoSecondary = doctorsPromoSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return doctorsPromoPrimary;
  }
}
