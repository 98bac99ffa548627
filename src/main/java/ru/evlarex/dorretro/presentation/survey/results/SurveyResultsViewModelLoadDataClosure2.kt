/*
 * Sets the view model's uiState to UiState.Loading whenever invoked; the collector it receives is
 * never used, so nothing is emitted.
 */
package ru.evlarex.dorretro.presentation.survey.results

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class SurveyResultsViewModelLoadDataClosure2(
    private val viewModel: SurveyResultsViewModel
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        with(viewModel) {
            uiState.value = UiState.Loading
        }
    }
}
