/*
 * Supplies the countdown of a FullScreenInAppStateImpl as a no-argument function. kind is stored,
 * but every branch of invoke returns state.getCountdown(), so all kinds give the same value.
 */
package ru.dorretro.feature.inapp.fullscreen;

import kotlin.jvm.functions.Function0;

public final class FullScreenInAppStateGetter implements Function0 {
    public final int kind;
    public final FullScreenInAppStateImpl state;

    public FullScreenInAppStateGetter(FullScreenInAppStateImpl state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.getCountdown();
            case 1:
                return this.state.getCountdown();
            default:
                return this.state.getCountdown();
        }
    }
}
