/*
 * Holds the points history screen state: the paged transaction flow given at construction, plus
 * Compose snapshot states for loading, error and delayed points. Composables reading these states
 * recompose when they are reassigned.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.points.model.PointsTransaction
import ru.dorretro.core.ui.model.UiState

@Stable
class PointsHistoryStateImpl(
    pagedTransactionsFlow: Flow<PagingData<PointsTransaction>>,
) : PointsHistoryState {

    val pagedTransactions: Flow<PagingData<PointsTransaction>> = pagedTransactionsFlow
    /**
     * Starts in Loading. errorState starts null, which means there is no error.
     */
    val loadState = mutableStateOf<UiState<Boolean>>(UiState.Loading)
    val errorState = mutableStateOf<UiState.Error?>(null)
    /** The points not yet credited; null until loaded. */
    val delayedPoints = mutableStateOf<DelayedPoints?>(null)
}
