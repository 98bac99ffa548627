/*
 * Suspend callback that ignores its collector, emits nothing and sets the view model's UI state to
 * loading.
 */
package ru.dorretro.feature.telemed.symptomator.results

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class SymptomatorResultsViewModelLoadDataClosure2(
    private val viewModel: SymptomatorResultsViewModel,
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.state.uiState = UiState.Loading
    }
}
