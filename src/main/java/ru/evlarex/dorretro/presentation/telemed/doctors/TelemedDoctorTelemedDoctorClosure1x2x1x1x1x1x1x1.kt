/*
 * Wraps a tooltip state and a card listener in a suspend function value, so the tooltip sequence
 * can run as a coroutine body.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState

/**
 * Shows the tooltip, then emits [TelemedDoctorCardListener.onTooltipShown].
 */
internal class TelemedDoctorTelemedDoctorClosure1x2x1x1x1x1x1x1(
    private val tooltipState: TooltipState,
    private val listener: TelemedDoctorCardListener
) : suspend (CoroutineScope) -> Unit {

    /**
     * onTooltipShown is reached only after show() returns. If show() throws, the listener is not
     * notified.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show()
        listener.onTooltipShown()
    }
}
