package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.evlarex.dorretro.presentation.feedback.userfeedback.views.DoctorResponseOfferView;

/**
 * The card root wraps one offer view; both are required and set once.
 */
public final class ItemDoctorResponseOffersBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final DoctorResponseOfferView offerView;

  public ItemDoctorResponseOffersBinding(@NonNull MaterialCardView rootView,
      @NonNull DoctorResponseOfferView offerView) {
    this.rootView = rootView;
    this.offerView = offerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
