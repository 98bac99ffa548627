/*
 * Reads one value from a TimerBottomSheetState on each call, chosen by the kind the caller passes.
 * The result reflects the state at call time, not at construction.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.jvm.functions.Function0;

public final class TimerBottomSheetGetter implements Function0 {
    // 0 reads visibility, 1 the seconds left, anything else the progress
    public final int kind;
    public final TimerBottomSheetState state;

    public TimerBottomSheetGetter(TimerBottomSheetState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Primitive results are boxed, since invoke returns Object.
                return this.state.isVisible();
            case 1:
                return this.state.getSecondsLeft().getLongValue();
            default:
                return this.state.getProgress().getFloatValue();
        }
    }
}
