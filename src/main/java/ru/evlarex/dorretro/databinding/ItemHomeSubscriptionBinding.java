package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.SubscriptionBannerView;

/**
 * Binding for a subscription banner item whose root is a SubscriptionBannerView; the
 * subscriptionBanner field has that same type.
 */
public final class ItemHomeSubscriptionBinding implements ViewBinding {
  @NonNull
  public final SubscriptionBannerView rootView;

  @NonNull
  public final SubscriptionBannerView subscriptionBanner;

  /**
   * Both arguments are stored as given, so callers that pass one view twice get subscriptionBanner
   * equal to the root.
   */
  public ItemHomeSubscriptionBinding(@NonNull SubscriptionBannerView rootView,
      @NonNull SubscriptionBannerView subscriptionBanner) {
    this.rootView = rootView;
    this.subscriptionBanner = subscriptionBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
