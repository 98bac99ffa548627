/*
 * Handles a tap on a static banner. It hands a block built around the banner's
 * ClearableBooleanState to BuildersKt.d together with the captured scope, then passes the captured
 * banner to SubscriptionInformationState.onBannerClick.
 */
package ru.dorretro.feature.subscription.manage.section.status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.dorretro.core.ui.compose.utils.ClearableBooleanState;

public final class StaticBannerClickHandler implements Function1 {
    public final CoroutineScope scope;
    public final SubscriptionInformationState state;
    public final StaticBanner banner;
    public final ClearableBooleanState bannerVisibility;

    public StaticBannerClickHandler(CoroutineScope scope, SubscriptionInformationState state, StaticBanner banner, ClearableBooleanState bannerVisibility) {
        this.scope = scope;
        this.state = state;
        this.banner = banner;
        this.bannerVisibility = bannerVisibility;
    }

    @Override
    public final Object invoke(Object visible) {
        // launch the update of the banner visibility flag, then report the banner to the state
        SubscriptionInformationSectionSubscriptionInformationSectionClosure1x7x1x1 block = new SubscriptionInformationSectionSubscriptionInformationSectionClosure1x7x1x1(bannerVisibility,
                null);
        BuildersKt.d(scope, null, null, block, 3);
        StaticBanner banner = this.banner;
        state.onBannerClick(banner);
        return Unit.INSTANCE;
    }
}
