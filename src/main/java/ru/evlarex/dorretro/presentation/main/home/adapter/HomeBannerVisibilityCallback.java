/*
 * Turns visibility changes of a points promo banner into a one-time shown report. invoke receives
 * a Boolean, and the first true that arrives while the shared trackedState is false marks the
 * state and calls the holder's onShown.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeBannerVisibilityCallback implements Function1 {
    public final int variant;
    public final MorePointsPromoBannerAdapter.ViewHolder holder;
    public final MutableState trackedState;

    public HomeBannerVisibilityCallback(MorePointsPromoBannerAdapter.ViewHolder holder, MutableState trackedState, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.trackedState = trackedState;
    }

    @Override
    public final Object invoke(Object visibleArg) {
        int variant = this.variant;
        // Unboxing means a null argument throws NullPointerException before any branch runs.
        boolean booleanValue = (Boolean) visibleArg;
        switch (variant) {
            case 0:
                // Report the banner as shown only the first time it becomes visible
                if (booleanValue) {
                    MutableState trackedState = this.trackedState;
                    if (!(Boolean) trackedState.getValue()) {
                        // The flag is set before onShown runs, so a visibility event raised during
                        // that call finds it already true and does not report again; a false input
                        // never clears it.
                        trackedState.setValue(Boolean.TRUE);
                        holder.onShown.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                if (booleanValue) {
                    MutableState trackedState = this.trackedState;
                    if (!(Boolean) trackedState.getValue()) {
                        trackedState.setValue(Boolean.TRUE);
                        holder.onShown.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
