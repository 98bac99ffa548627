package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView;

/**
 * Binding for a referral banner item; root and banner field have the same ReferralBannerView type
 * and may be the same view.
 */
public final class ItemHomeReferralBinding implements ViewBinding {
  @NonNull
  public final ReferralBannerView rootView;

  @NonNull
  public final ReferralBannerView referralBanner;

  /**
   * Both arguments are stored as given, so passing one view twice makes referralBanner the root
   * itself.
   */
  public ItemHomeReferralBinding(@NonNull ReferralBannerView rootView,
      @NonNull ReferralBannerView referralBanner) {
    this.rootView = rootView;
    this.referralBanner = referralBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
