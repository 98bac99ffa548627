/*
 * Binds the item_home_subscription layout, whose root is a SubscriptionBannerView. inflate
 * inflates against parent and passes the result to bind, which casts the root and stores it as
 * both rootView and subscriptionBanner.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.main.home.views.SubscriptionBannerView;

public final class ItemHomeSubscriptionBinding implements ViewBinding {
  @NonNull
  public final SubscriptionBannerView rootView;

  @NonNull
  public final SubscriptionBannerView subscriptionBanner;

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

  @NonNull
  public static ItemHomeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_subscription, parent, false);
    // This branch dereferences parent with no null check, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's root is the SubscriptionBannerView, so it stands for both fields.
   */
  @NonNull
  public static ItemHomeSubscriptionBinding bind(@NonNull View rootView) {
    // No child lookup happens; a root that is not a SubscriptionBannerView throws
    // ClassCastException.
    SubscriptionBannerView banner = (SubscriptionBannerView) rootView;
    return new ItemHomeSubscriptionBinding(banner, banner);
  }
}
