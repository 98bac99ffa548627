package ru.dorretro.core.ui.compose.component.tooltip

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body that calls dismiss() on the captured state in the given scope.
 */
internal class TooltipPopupTooltipPopupClosure4x1x1x1(
    val state: TooltipState
) : suspend (CoroutineScope) -> Unit {
    // Hides the tooltip
    override suspend fun invoke(scope: CoroutineScope) {
        state.dismiss()
    }
}
