/*
 * Zero-argument lambda over an NpIntegerRangeSliderState. kind 0 returns an IntRange built from
 * the current startValue and endValue, and any other kind does nothing and returns Unit.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class NpIntegerRangeSliderValueProvider implements Function0 {
    // Selects which callback this lambda represents.
    public final int kind;
    public final NpIntegerRangeSliderState $state;

    public NpIntegerRangeSliderValueProvider(NpIntegerRangeSliderState state, int kind) {
        this.kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    NpIntegerRangeSliderState state = this.$state;
                    // A new IntRange is built from the two state objects on every call, so no
                    // range is cached between calls.
                    return new IntRange(((SnapshotMutableIntStateImpl) state.startValue).d(),
                            ((SnapshotMutableIntStateImpl) state.endValue).d(), 1);
                }
            default:
                {
                    // Nothing to do for this callback.
                    return Unit.INSTANCE;
                }
        }
    }
}
