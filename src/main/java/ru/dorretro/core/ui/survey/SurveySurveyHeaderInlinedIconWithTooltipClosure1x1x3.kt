/*
 * Draws IconWithTooltip from the captured info's author and source, whatever String it is called
 * with.
 */
package ru.dorretro.core.ui.survey

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.survey.model.SurveyInfoUiModel

internal class SurveySurveyHeaderInlinedIconWithTooltipClosure1x1x3(val info: SurveyInfoUiModel) : @Composable (String) -> Unit {
    @Composable
    override fun invoke(it: String) {
        IconWithTooltip(info.author, info.source)
    }
}
