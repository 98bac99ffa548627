package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.evlarex.dorretro.presentation.feedback.userfeedback.views.ClinicResponseOfferView;

/**
 * The card root wraps a single offer view; both are required and set once.
 */
public final class ItemClinicResponseOffersBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ClinicResponseOfferView offerView;

  public ItemClinicResponseOffersBinding(@NonNull MaterialCardView rootView,
      @NonNull ClinicResponseOfferView offerView) {
    this.rootView = rootView;
    this.offerView = offerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
