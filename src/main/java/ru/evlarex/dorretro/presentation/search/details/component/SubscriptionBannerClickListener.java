/*
 * Connects an Android View click to the subscription banner listener, so each tap on the view
 * reports the stored banner through onSubscriptionBannerClick. The clicked View is not passed
 * along, so one listener instance behaves the same for any view it is set on.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import android.view.View;

import ru.evlarex.domain.banners.model.StaticBanner;

public final class SubscriptionBannerClickListener implements View.OnClickListener {
    public final SubscriptionBannerListener listener;
    public final StaticBanner banner;

    public SubscriptionBannerClickListener(SubscriptionBannerListener subscriptionBannerListener, StaticBanner staticBanner) {
        this.listener = subscriptionBannerListener;
        this.banner = staticBanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.listener.onSubscriptionBannerClick(this.banner);
    }
}
