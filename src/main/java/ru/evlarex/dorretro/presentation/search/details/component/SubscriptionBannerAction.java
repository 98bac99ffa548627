/*
 * Binds a subscription banner and its listener into a no-argument Kotlin function that reports a
 * banner click and returns Unit.
 */
package ru.evlarex.dorretro.presentation.search.details.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.banners.model.StaticBanner;

public final class SubscriptionBannerAction implements Function0 {
    public final int classId;
    public final SubscriptionBannerListener listener;
    public final StaticBanner banner;

    public SubscriptionBannerAction(SubscriptionBannerListener subscriptionBannerListener, StaticBanner staticBanner, int classId) {
        this.classId = classId;
        this.listener = subscriptionBannerListener;
        this.banner = staticBanner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both classId branches call onSubscriptionBannerClick with the same banner, so the id
        // never changes what is reported.
        switch (this.classId) {
            case 0:
                this.listener.onSubscriptionBannerClick(this.banner);
                return Unit.INSTANCE;
            default:
                this.listener.onSubscriptionBannerClick(this.banner);
                return Unit.INSTANCE;
        }
    }
}
