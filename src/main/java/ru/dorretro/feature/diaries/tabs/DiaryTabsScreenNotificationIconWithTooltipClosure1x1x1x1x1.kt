/*
 * Wraps a tooltip state in a suspend function object that calls show() on it when launched.
 */
package ru.dorretro.feature.diaries.tabs

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState

internal class DiaryTabsScreenNotificationIconWithTooltipClosure1x1x1x1x1(
    private val tooltipState: TooltipState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        tooltipState.show()
    }
}
