/*
 * Binding whose layout root is itself the doctor offer view, so rootView and offerView are the
 * same object. inflate creates the view with the parent's layout params, attaches it on request,
 * and passes it to bind. bind casts the root and does no id lookup.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.feedback.userfeedback.views.DoctorResponseOfferView;

/**
 * Binding for item_doctor_response_offers: the doctor offer card is the layout's root and its only view.
 */
public final class ItemDoctorResponseOffersBinding implements ViewBinding {
  @NonNull
  private final DoctorResponseOfferView rootView;

  @NonNull
  public final DoctorResponseOfferView offerView;

  /**
   * Private, so instances come only from bind, which passes one view twice.
   */
  private ItemDoctorResponseOffersBinding(@NonNull DoctorResponseOfferView rootView,
      @NonNull DoctorResponseOfferView offerView) {
    this.rootView = rootView;
    this.offerView = offerView;
  }

  @Override
  @NonNull
  public DoctorResponseOfferView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorResponseOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_response_offers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorResponseOffersBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a DoctorResponseOfferView.
    DoctorResponseOfferView offerView = (DoctorResponseOfferView) rootView;
    return new ItemDoctorResponseOffersBinding(offerView, offerView);
  }
}
