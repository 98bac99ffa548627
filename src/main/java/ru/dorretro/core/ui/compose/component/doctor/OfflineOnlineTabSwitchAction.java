/*
 * Wraps a tab switch as a no-argument function that calls selectTab on the layout state it was
 * built with.
 */
package ru.dorretro.core.ui.compose.component.doctor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.compose.component.doctor.model.OfflineAndOnlineTabLayoutState;

public final class OfflineOnlineTabSwitchAction implements Function0 {
    public final int kind;
    public final OfflineAndOnlineTabLayoutState state;

    public OfflineOnlineTabSwitchAction(OfflineAndOnlineTabLayoutState offlineAndOnlineTabLayoutState, int kind) {
        this.kind = kind;
        this.state = offlineAndOnlineTabLayoutState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 passes false as the first argument, and every other kind passes true; the
        // second argument is true in both branches.
        switch (this.kind) {
            case 0:
                this.state.selectTab(false, true);
                return Unit.INSTANCE;
            default:
                this.state.selectTab(true, true);
                return Unit.INSTANCE;
        }
    }
}
