/*
 * Replaces the view model's uiState with UiState.Error wrapping the given cause; the collector is
 * ignored, so nothing reaches downstream collectors.
 */
package ru.evlarex.dorretro.presentation.survey.results

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class SurveyResultsViewModelLoadDataClosure3(
    private val viewModel: SurveyResultsViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        cause: Throwable
    ) {
        with(viewModel) {
            uiState.value =
                UiState.Error(cause)
        }
    }
}
