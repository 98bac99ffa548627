/*
 * Holds the requests screen's observable state as Compose state and a paging flow, and forwards
 * every listener call to the injected listener.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

class FeedbackRequestsStateImpl(
    private val listener: FeedbackRequestsUiListener
) : FeedbackRequestsState, FeedbackRequestsUiListener by listener {
    var uiState: UiState<Any?> by mutableStateOf(UiState.Loading)
    /**
     * Starts with empty paging data, so collectors get a value before any data is set.
     */
    val pagingDataFlow = MutableStateFlow(PagingData.empty<FeedbackRequestUiModel>())

    val selectedRequest = mutableStateOf<UiEvent<FeedbackRequestUiModel>?>(null)
    val requestItems = SnapshotStateList<FeedbackRequestUiModel>()
    /**
     * Same list instance as requestItems, so writes through either name are seen by both.
     */
    val requests: SnapshotStateList<FeedbackRequestUiModel> = requestItems

    val isProcessing = mutableStateOf(false)

    fun setPagingData(data: PagingData<FeedbackRequestUiModel>) {
        // Replaces the whole current paging data; collectors of pagingDataFlow receive the new
        // value.
        pagingDataFlow.value = data
    }
}
