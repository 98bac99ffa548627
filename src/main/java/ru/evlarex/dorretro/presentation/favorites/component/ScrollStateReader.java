/*
 * Wraps a ScrollState as a Function0 that reads from it on each call, not once at construction.
 * Variants 0 and 1 return the int from d() on the state's a field, cast to
 * SnapshotMutableIntStateImpl and boxed as an Integer. Any other variant returns c() on the state
 * as is.
 */
package ru.evlarex.dorretro.presentation.favorites.component;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.situational.SituationalServicesScreenKt;

public final class ScrollStateReader implements Function0 {
    // Selects which call site this shared lambda class stands for
    public final int variant;
    public final ScrollState $scrollState;

    public ScrollStateReader(ScrollState scrollState, int variant) {
        this.variant = variant;
        this.$scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(((SnapshotMutableIntStateImpl) this.$scrollState.a).d());
            case 1:
                float spacing = SituationalServicesScreenKt.DefaultSpacing;
                return Integer.valueOf(((SnapshotMutableIntStateImpl) this.$scrollState.a).d());
            default:
                return this.$scrollState.c();
        }
    }
}
