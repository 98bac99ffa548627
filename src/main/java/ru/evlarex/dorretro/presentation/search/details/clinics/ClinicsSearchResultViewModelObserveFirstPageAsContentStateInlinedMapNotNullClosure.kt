package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent
import ru.dorretro.core.ui.model.UiState

/**
 * Превращает поток состояния первой страницы в поток событий `SelectionOverlayEvent`.
 */
@Suppress("FunctionName")
internal fun ClinicsSearchResultViewModelObserveFirstPageAsContentStateInlinedMapNotNullClosure(
    source: Flow<UiState<Boolean>>,
    viewModel: ClinicsSearchResultViewModel,
): Flow<SelectionOverlayEvent> {
    return object : Flow<SelectionOverlayEvent> {
        override suspend fun collect(
            collector: FlowCollector<SelectionOverlayEvent>,
        ) {
            // The upstream value is ignored; each first-page state only triggers the overlay
            // check, and collection suspends until getOverlayEvent returns.
            source.collect {
                // When isFromSearch is set, nothing is awaited and nothing is emitted for
                // this state.
                val event = if (viewModel.isFromSearch) {
                    null
                } else {
                    viewModel.getOverlayEvent()
                }
                // A null result from getOverlayEvent is dropped, so downstream only sees
                // real events.
                if (event != null) {
                    collector.emit(event)
                }
            }
        }
    }
}
