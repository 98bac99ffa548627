/*
 * Coroutine body launched from the help icon's click; it calls show on the captured tooltipState.
 */
package ru.dorretro.core.ui.survey

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.compose.component.tooltip.TooltipStateImpl

internal class SurveyIconWithTooltipClosure2x1x1x1(val tooltipState: TooltipStateImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show()
    }
}
