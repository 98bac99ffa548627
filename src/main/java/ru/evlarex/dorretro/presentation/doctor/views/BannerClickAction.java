/*
 * Wraps a one-argument callback and a banner into a no-argument action: calling invoke passes the
 * stored banner to the callback and returns Unit.
 */
package ru.evlarex.dorretro.presentation.doctor.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.banners.model.StaticBanner;

public final class BannerClickAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final Function1 callback;
    public final StaticBanner banner;

    public BannerClickAction(Function1 callback, StaticBanner banner, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every variant value leads to the same call, with the callback receiving the banner
        // captured at construction.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.banner);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.banner);
                return Unit.INSTANCE;
        }
    }
}
