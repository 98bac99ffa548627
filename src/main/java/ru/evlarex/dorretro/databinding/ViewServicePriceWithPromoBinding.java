/*
 * Gives typed access to a promotional service price row: service name, current and old price
 * texts, a ComposeView for included services and a PaidAdditionallyView. inflate builds a new root
 * from the layout, adds it to parent only when attachToParent is true, then passes that root to
 * bind. bind resolves the five ids in order and casts the root to ConstraintLayout. The first id
 * not found ends the search with a NullPointerException naming it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.PaidAdditionallyView;

/**
 * View binding of view_service_price_with_promo; views are looked up by id under its root.
 */
public final class ViewServicePriceWithPromoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot() gives callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView servicePriceName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceOld;

  @NonNull
  public final ComposeView viewIncludedServices;

  @NonNull
  public final PaidAdditionallyView paidAdditionallyView;

  public ViewServicePriceWithPromoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView servicePriceName, @NonNull TextView textPrice, @NonNull TextView textPriceOld, @NonNull ComposeView viewIncludedServices, @NonNull PaidAdditionallyView paidAdditionallyView) {
    this.rootView = rootView;
    this.servicePriceName = servicePriceName;
    this.textPrice = textPrice;
    this.textPriceOld = textPriceOld;
    this.viewIncludedServices = viewIncludedServices;
    this.paidAdditionallyView = paidAdditionallyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServicePriceWithPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params that is not in any hierarchy until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServicePriceWithPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself, so the returned view is the
    // layout's own root and can be bound directly. parent still shapes its layout params.
    View root = inflater.inflate(R.layout.view_service_price_with_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServicePriceWithPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_price_name;
      TextView servicePriceName = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_old;
      TextView textPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOld == null) {
        break missingId;
      }

      id = R.id.view_included_services;
      ComposeView viewIncludedServices = ViewBindings.findChildViewById(rootView, id);
      if (viewIncludedServices == null) {
        break missingId;
      }

      // This layout's id is paid_additionally_view, while the plain price layout uses
      // paid_additionally. The field name follows the id.
      id = R.id.paid_additionally_view;
      PaidAdditionallyView paidAdditionallyView = ViewBindings.findChildViewById(rootView, id);
      if (paidAdditionallyView == null) {
        break missingId;
      }

      return new ViewServicePriceWithPromoBinding((ConstraintLayout) rootView, servicePriceName, textPrice, textPriceOld, viewIncludedServices, paidAdditionallyView);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
