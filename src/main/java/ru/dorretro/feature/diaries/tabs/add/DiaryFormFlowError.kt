/*
 * Serves as the catch handler of the diary form load flow and replaces the UI state with an error
 * holding the thrown exception.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class DiaryFormFlowError(
    private val viewModel: DiaryFormViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
        viewModel.state.setUiState(UiState.Error(throwable))
    }
}
