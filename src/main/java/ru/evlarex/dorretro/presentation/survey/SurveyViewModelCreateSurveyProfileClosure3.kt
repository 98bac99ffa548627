/*
 * Catch handler for profile creation: any upstream Throwable becomes UiState.Error, and nothing is
 * emitted to the collector.
 */
package ru.evlarex.dorretro.presentation.survey

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.dorretro.core.ui.model.UiState

internal class SurveyViewModelCreateSurveyProfileClosure3(
    private val viewModel: SurveyViewModel
) : suspend (FlowCollector<SurveyProfileResult>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SurveyProfileResult>, throwable: Throwable) {
        viewModel.setUiState(UiState.Error(throwable))
    }
}
