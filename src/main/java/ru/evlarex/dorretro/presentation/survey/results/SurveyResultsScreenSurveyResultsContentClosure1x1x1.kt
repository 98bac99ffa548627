/*
 * Composable callback that holds one results block and renders that block's title through
 * PlusSectionTitle, passing an empty string as the second argument.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.survey.model.SurveyResultsBlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle

internal class SurveyResultsScreenSurveyResultsContentClosure1x1x1(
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
