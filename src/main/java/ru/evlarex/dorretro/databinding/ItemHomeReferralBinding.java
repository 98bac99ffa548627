/*
 * Binds the item_home_referral layout, whose root is a ReferralBannerView. inflate creates the
 * view, optionally adds it to parent, then bind casts the root and stores that one object as both
 * rootView and referralBanner.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView;

public final class ItemHomeReferralBinding implements ViewBinding {
  @NonNull
  public final ReferralBannerView rootView;

  @NonNull
  public final ReferralBannerView referralBanner;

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

  /**
   * Use bind instead when the view already exists.
   */
  @NonNull
  public static ItemHomeReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_referral, parent, false);
    // Because of the null check, attachToParent true with no parent returns an unattached binding.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ReferralBannerView is the layout's root, so it stands for both fields.
   */
  @NonNull
  public static ItemHomeReferralBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with ClassCastException.
    ReferralBannerView referralBanner = (ReferralBannerView) rootView;
    return new ItemHomeReferralBinding(referralBanner, referralBanner);
  }
}
