/*
 * Wraps a UI state flow as a cold filtering flow: each collection subscribes to the source and
 * forwards matching states downstream.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiState

// Passes on only content states whose data is true
class DoctorsSearchResultViewModelObserveFirstPageAsContentStateInlinedFilterClosure(
    private val source: Flow<UiState<Boolean>>,
) : Flow<UiState<Boolean>> {

    override suspend fun collect(collector: FlowCollector<UiState<Boolean>>) {
        // Any other UiState kind is dropped, so downstream sees nothing until the first true
        // content state arrives.
        source.collect { uiState ->
            if (uiState is UiState.Content) {
                if (uiState.data) {
                    collector.emit(uiState)
                }
            }
        }
    }
}
