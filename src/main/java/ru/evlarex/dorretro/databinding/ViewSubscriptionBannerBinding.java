package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_subscription_banner, a merge layout inflated into SubscriptionBannerView: the
 * banner view is the root; the colour label, image, title and coloured title are its children.
 * SubscriptionBannerView looks the children up itself and builds this binding.
 */
public final class ViewSubscriptionBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subscriptionBannerColor;

  @NonNull
  public final ImageView subscriptionBannerImage;

  @NonNull
  public final TextView subscriptionBannerTitle;

  @NonNull
  public final TextView subscriptionBannerTitleWithColor;

  public ViewSubscriptionBannerBinding(@NonNull View rootView,
      @NonNull TextView subscriptionBannerColor, @NonNull ImageView subscriptionBannerImage,
      @NonNull TextView subscriptionBannerTitle, @NonNull TextView subscriptionBannerTitleWithColor) {
    this.rootView = rootView;
    this.subscriptionBannerColor = subscriptionBannerColor;
    this.subscriptionBannerImage = subscriptionBannerImage;
    this.subscriptionBannerTitle = subscriptionBannerTitle;
    this.subscriptionBannerTitleWithColor = subscriptionBannerTitleWithColor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
