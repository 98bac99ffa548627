/*
 * Gives typed access to a service price row: name and price texts, a ComposeView for included
 * services and a PaidAdditionallyView. inflate creates a new root view from the layout, attaches
 * it to parent only when asked, and binds that new root, which must be a ConstraintLayout. bind
 * looks up the four ids in order and throws a NullPointerException naming the first missing one.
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
 * View binding of view_service_price; views are looked up by id under its root.
 */
public final class ViewServicePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final ComposeView viewIncludedServices;

  @NonNull
  public final PaidAdditionallyView paidAdditionally;

  /**
   * Public, so callers can assemble the binding from views they found themselves without running
   * the lookups.
   */
  public ViewServicePriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView serviceName, @NonNull TextView textPrice, @NonNull ComposeView viewIncludedServices, @NonNull PaidAdditionallyView paidAdditionally) {
    this.rootView = rootView;
    this.serviceName = serviceName;
    this.textPrice = textPrice;
    this.viewIncludedServices = viewIncludedServices;
    this.paidAdditionally = paidAdditionally;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params here.
    // The add happens below, so the inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServicePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.view_included_services;
      ComposeView viewIncludedServices = ViewBindings.findChildViewById(rootView, id);
      if (viewIncludedServices == null) {
        break missingId;
      }

      id = R.id.paid_additionally;
      PaidAdditionallyView paidAdditionally = ViewBindings.findChildViewById(rootView, id);
      if (paidAdditionally == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException after all four lookups have passed.
      return new ViewServicePriceBinding((ConstraintLayout) rootView, serviceName, textPrice, viewIncludedServices, paidAdditionally);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
