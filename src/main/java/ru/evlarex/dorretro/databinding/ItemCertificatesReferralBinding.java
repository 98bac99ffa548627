/*
 * Holds a ReferralBannerView as the binding root plus a second banner reference. No inflate or
 * bind is offered, so callers build it directly from both views.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView;

public final class ItemCertificatesReferralBinding implements ViewBinding {
    public final ReferralBannerView rootView;

    public final ReferralBannerView secondBanner;

    public ItemCertificatesReferralBinding(ReferralBannerView rootView, ReferralBannerView secondBanner) {
        this.rootView = rootView;
        this.secondBanner = secondBanner;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
