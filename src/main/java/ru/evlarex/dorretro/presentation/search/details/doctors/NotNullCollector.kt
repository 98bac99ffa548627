/*
 * Collector that ignores the incoming UiState. On each emission it asks the view model for an
 * overlay event and forwards it only when one exists.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent
import ru.dorretro.core.ui.model.UiState

class NotNullCollector(
    private val downstream: FlowCollector<SelectionOverlayEvent>,
    private val viewModel: DoctorsSearchResultViewModel,
) : FlowCollector<UiState<Boolean>> {
    override suspend fun emit(value: UiState<Boolean>) {
        // While isDeferredFlow is true, getOverlayEvent is not called and nothing is emitted.
        val event = if (viewModel.isDeferredFlow) null else viewModel.getOverlayEvent()
        event?.let { downstream.emit(it) }
    }
}
