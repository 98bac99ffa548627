/*
 * Suspend callback that ignores its collector and emits nothing, storing the received throwable as
 * the view model's error UI state.
 */
package ru.dorretro.feature.telemed.symptomator.results

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class SymptomatorResultsViewModelLoadDataClosure3(
    private val viewModel: SymptomatorResultsViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
        viewModel.state.uiState = UiState.Error(throwable)
    }
}
