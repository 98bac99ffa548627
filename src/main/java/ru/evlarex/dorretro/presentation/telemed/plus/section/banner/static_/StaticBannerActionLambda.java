/*
 * Maps an integer selector to one of three banner callbacks on the shared state, so one class can
 * act as the no-argument click, dismiss or shown handler for a given banner.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.StaticBannerState;

public final class StaticBannerActionLambda implements Function0 {
    public final int variant;
    public final StaticBannerState state;
    public final StaticBanner banner;

    public StaticBannerActionLambda(StaticBannerState state, StaticBanner banner, int variant) {
        this.variant = variant;
        this.state = state;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        // The variant fixed at construction picks the callback. Selectors 1 and 2 both go to
        // onBannerDismiss, and any value other than 0, 1 or 2 falls through to onBannerShown.
        // Every branch returns Unit.INSTANCE because a Function0 must produce a result.
        switch (variant) {
            case 0:
                {
                    StaticBanner banner = this.banner;
                    state.onBannerClick(banner);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    StaticBanner banner = this.banner;
                    state.onBannerDismiss(banner);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    StaticBanner banner = this.banner;
                    state.onBannerDismiss(banner);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StaticBanner banner = this.banner;
                    state.onBannerShown(banner);
                    return Unit.INSTANCE;
                }
        }
    }
}
