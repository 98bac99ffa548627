package ru.dorretro.feature.diaries.tabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState

/**
 * Effect body for the notification icon; it does nothing unless the icon is available.
 */
internal class DiaryTabsScreenNotificationIconWithTooltipClosure2x1(
    private val isNotificationIconAvailable: Boolean,
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val tooltipState: TooltipState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (isNotificationIconAvailable) {
            // Showing runs in the captured scope rather than the effect scope, so it is not
            // cancelled when the effect leaves and does not delay onClick.
            scope.launch {
                tooltipState.show()
            }
            // Called right after launching the tooltip, so the hint is marked as shown at once.
            onClick()
        }
    }
}
