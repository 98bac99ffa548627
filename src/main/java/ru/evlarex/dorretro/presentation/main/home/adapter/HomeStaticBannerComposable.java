/*
 * Draws one static banner through a Compose composer: the stored StaticBanner, action callback and
 * modifier go to one of six banner composables chosen by the variant field. Variants 0 to 4 pick
 * the situational services, new subscribers, one-time subscription, reception for subscribers and
 * health tracker banners; any other value draws the extended subscription banner. Every target
 * takes the same parameters in the same order (banner, callback, modifier, composer and flags), so
 * the branches differ only in which function runs.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers.NewSubscribersBannerKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.OneTimeSubscriptionBannerKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_.ReceptionForSubscribersBannerKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.tracker.HealthTrackerBannerKt;
import ru.dorretro.feature.subscription.extended.banner.ExtendedSubscriptionBannerKt;

public final class HomeStaticBannerComposable implements Function2 {
    public final int variant;
    public final StaticBanner banner;
    public final Function0 onAction;
    public final Modifier modifier;
    /**
     * Change flags from construction; invoke ORs in bit 1 and passes the result through
     * updateChangedFlags before each call.
     */
    public final int changed;

    public HomeStaticBannerComposable(StaticBanner banner, Function0 onAction, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.banner = banner;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The composer cast and the Integer check of the incoming change argument run before the
        // switch; that argument's value is not used.
        switch (variant) {
            case 0:
                {
                    // For example, changed = 4 becomes 4 | 1 = 5 before updateChangedFlags adjusts
                    // it.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HomeSituationalServicesBannerAdapterKt.SituationalServicesBanner(banner, this.onAction, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    NewSubscribersBannerKt.NewSubscribersBanner(banner, this.onAction, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OneTimeSubscriptionBannerKt.OneTimeSubscriptionBanner(banner, this.onAction, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ReceptionForSubscribersBannerKt.ReceptionForSubscribersBanner(banner, this.onAction, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HealthTrackerBannerKt.HealthTrackerBanner(banner, this.onAction, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            // Variant 5 and every value outside 0 to 4 reach the extended subscription banner.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onAction = this.onAction;
                    Modifier modifier = this.modifier;
                    ExtendedSubscriptionBannerKt.ExtendedSubscriptionBanner(banner, onAction, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
