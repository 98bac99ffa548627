/*
 * Handles a one-argument callback for a static banner. It wraps wasVisibleCleared in a
 * StaticBannersSectionStaticBannersSectionClosure2x2x1x1 and passes it with the scope to
 * BuildersKt.d, then calls the state's onBannerActionClick for the captured banner. The argument
 * given to invoke is not read.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.dorretro.presentation.telemed.plus.section.banner.StaticBannerState;
import ru.dorretro.core.ui.compose.utils.ClearableBooleanState;

public final class StaticBannerDismissHandler implements Function1 {
    public final CoroutineScope scope;
    public final StaticBannerState state;
    public final StaticBanner banner;
    public final ClearableBooleanState wasVisibleCleared;

    public StaticBannerDismissHandler(CoroutineScope scope, StaticBannerState state, StaticBanner banner, ClearableBooleanState wasVisibleCleared) {
        this.scope = scope;
        this.state = state;
        this.banner = banner;
        this.wasVisibleCleared = wasVisibleCleared;
    }

    @Override
    public final Object invoke(Object value) {
        // Clears the visibility flag in a coroutine, then reports the action to the state
        StaticBannersSectionStaticBannersSectionClosure2x2x1x1 clearJob = new StaticBannersSectionStaticBannersSectionClosure2x2x1x1(wasVisibleCleared,
                null);
        // The result of BuildersKt.d is discarded, and nothing here waits on it before
        // onBannerActionClick runs.
        BuildersKt.d(scope, null, null, clearJob, 3);
        StaticBanner banner = this.banner;
        state.onBannerActionClick(banner);
        return Unit.INSTANCE;
    }
}
