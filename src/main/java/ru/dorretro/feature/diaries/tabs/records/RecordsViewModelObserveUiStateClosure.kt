/*
 * Merges the paging initial-page state with the screen's UI state. It publishes whether export is
 * available and then stores the merged state for the list.
 */
package ru.dorretro.feature.diaries.tabs.records

import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.combinePagingState

internal class RecordsViewModelObserveUiStateClosure(
    val viewModel: RecordsViewModel
) : suspend (PagingInitialPageState, UiState<Boolean>) -> Unit {

    override suspend fun invoke(pagingState: PagingInitialPageState, uiState: UiState<Boolean>) {
        val combinedState = combinePagingState(pagingState, uiState)
        val isExportAvailable = when (combinedState) {
            is UiState.Content -> combinedState.data
            // Export is available only when the content is loaded and true. Loading and error both
            // turn it off.
            UiState.Loading, is UiState.Error -> false
        }

        viewModel.createAppEventsUseCase.createEvent(AppEvent.DiaryRecords.ExportAvailable(isExportAvailable))
        viewModel.recordsState.uiState = combinedState
    }
}
