/*
 * Serves as the onStart action of the diary form load flow and shows loading before any source is
 * collected.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

internal class DiaryFormFlowStarted(
    private val viewModel: DiaryFormViewModel,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.state.setUiState(UiState.Loading)
    }
}
