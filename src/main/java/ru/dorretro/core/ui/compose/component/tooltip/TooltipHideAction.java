/*
 * A callback that hides a tooltip by setting its visible state to false directly on the calling
 * thread.
 */
package ru.dorretro.core.ui.compose.component.tooltip;

import androidx.compose.foundation.MutatorMutex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipHideAction implements Function0 {

    public final TooltipStateImpl state;

    public TooltipHideAction(TooltipStateImpl tooltipStateImpl) {
        this.state = tooltipStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutatorMutex mutatorMutex = TooltipSync.INSTANCE.getMutex();
        // Unlike the coroutine-based tooltip actions, this write finishes before invoke returns.
        this.state.getVisibleState().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
