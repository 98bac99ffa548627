/*
 * Composable callback bound to one results block that shows only block.title through
 * PlusSectionTitle, with an empty string passed as the second argument.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.survey.model.SurveyResultsBlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle

internal class SurveyResultsScreenSurveyResultsContentClosure1x1x3(
    private val block: SurveyResultsBlockUiModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlusSectionTitle(
            title = block.title,
            "",
        )
    }
}
