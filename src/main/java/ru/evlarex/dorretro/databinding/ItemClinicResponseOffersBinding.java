/*
 * Binding whose layout root is itself the clinic offer view, so rootView and offerView are the
 * same object. inflate creates the view with the parent's layout params, attaches it on request,
 * and hands it to bind. bind does no id lookup, only a cast.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.feedback.userfeedback.views.ClinicResponseOfferView;

/**
 * Binding for item_clinic_response_offers: the clinic offer card is the layout's root and its only view.
 */
public final class ItemClinicResponseOffersBinding implements ViewBinding {
  @NonNull
  private final ClinicResponseOfferView rootView;

  @NonNull
  public final ClinicResponseOfferView offerView;

  /**
   * Private, so instances come only from bind with both arguments set to one view.
   */
  private ItemClinicResponseOffersBinding(@NonNull ClinicResponseOfferView rootView,
      @NonNull ClinicResponseOfferView offerView) {
    this.rootView = rootView;
    this.offerView = offerView;
  }

  @Override
  @NonNull
  public ClinicResponseOfferView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicResponseOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clinic_response_offers, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicResponseOffersBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a ClinicResponseOfferView.
    ClinicResponseOfferView offerView = (ClinicResponseOfferView) rootView;
    return new ItemClinicResponseOffersBinding(offerView, offerView);
  }
}
