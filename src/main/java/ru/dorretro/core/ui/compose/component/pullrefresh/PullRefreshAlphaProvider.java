/*
 * Computes a float from a PullRefreshState each time it is invoked, with kind choosing the
 * formula; nothing is cached, so each call sees the state's current values.
 */
package ru.dorretro.core.ui.compose.component.pullrefresh;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

public final class PullRefreshAlphaProvider implements Function0 {
    public final int kind;
    public final PullRefreshState state;

    public PullRefreshAlphaProvider(PullRefreshState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        PullRefreshState state = this.state;
        switch (kind) {
            // Example: 60 pulled over a threshold of 80 is 0.75, giving 0.3; 80 or more gives 1.0.
            case 0 -> {
                float indicatorSize = PullRefreshIndicatorKt.IndicatorSize;
                // Full alpha once the pull has reached the threshold, dimmed before that
                return !(((Number) state.distancePulled.getValue()).floatValue() / state.threshold() >= 1.0f) ? 0.3f : 1.0f;
            }
            default -> {
                // Half of position, unclamped: 40 yields 20; position must be a
                // SnapshotMutableStateImpl or the cast throws.
                return (((Number) ((SnapshotMutableStateImpl) state.position).getValue()).floatValue() * 0.5f);
            }
        }
    }
}
