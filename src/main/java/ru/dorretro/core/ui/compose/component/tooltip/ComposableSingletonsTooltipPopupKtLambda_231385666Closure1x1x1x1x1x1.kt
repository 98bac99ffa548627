/*
 * Suspend function object bound to one TooltipStateImpl; each call, in any scope, calls that
 * state's show().
 */
package ru.dorretro.core.ui.compose.component.tooltip

import kotlinx.coroutines.CoroutineScope

internal class ComposableSingletonsTooltipPopupKtLambda_231385666Closure1x1x1x1x1x1(
    val state: TooltipStateImpl
) : suspend (CoroutineScope) -> Unit {
    // Shows the tooltip
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
