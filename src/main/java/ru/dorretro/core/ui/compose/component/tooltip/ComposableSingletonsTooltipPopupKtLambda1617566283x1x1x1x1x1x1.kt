/*
 * Suspend function object holding one TooltipStateImpl; invoking it calls show() on that state and
 * ignores the scope argument.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import kotlinx.coroutines.CoroutineScope

internal class ComposableSingletonsTooltipPopupKtLambda1617566283x1x1x1x1x1x1(
    val state: TooltipStateImpl
) : suspend (CoroutineScope) -> Unit {
    // Shows the tooltip
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
