/*
 * Sets a captured MutableState to true on every invoke, whatever the kind, so repeated calls leave
 * the state true.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationsShowLambda implements Function0 {
    public final int kind;

    /**
     * Receives Boolean.TRUE on every invoke; nothing in this class sets it back to false.
     */
    public final MutableState state;

    public NotificationsShowLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
