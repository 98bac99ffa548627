/*
 * Restart lambda for one of three scroll-driven keyboard or focus effects on a LazyListState.
 * caseIndex 0 reruns the city screen's HideKeyboardOnScrollEffect, 1 reruns the geolocation
 * screen's version, and any other value reruns the symptomator search ClearFocusOnScroll.
 */
package ru.evlarex.dorretro.presentation.city;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.booking.screen.GeolocationScreenKt;
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchScreenKt;

public final class LazyListContentLambda implements Function2 {
    public final int caseIndex;
    public final LazyListState lazyListState;

    /**
     * The middle int is accepted and discarded; only the list state and caseIndex are kept.
     */
    public LazyListContentLambda(LazyListState lazyListState, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lazyListState = lazyListState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Flags are built from the constant 1 rather than from any caller bitmask, so
                // every branch passes the same value to updateChangedFlags. The Integer argument
                // is only cast, and null or a non-Integer throws before the effect runs.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChangeCityCountryScreenKt.HideKeyboardOnScrollEffect(this.lazyListState, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                GeolocationScreenKt.HideKeyboardOnScrollEffect(this.lazyListState, composer2, flags2);
                return Unit.INSTANCE;
            // Any caseIndex other than 0 or 1, including negative values, ends up here.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SymptomatorSearchScreenKt.ClearFocusOnScroll(this.lazyListState, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
