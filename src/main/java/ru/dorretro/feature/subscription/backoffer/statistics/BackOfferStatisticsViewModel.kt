/*
 * Loads statistics into one shared content object and exposes it through a Compose state that
 * moves between loading, content and error. Loading starts in init and restarts on retry, with any
 * earlier collection cancelled first. It also reports that the back offer was shown.
 */
package ru.dorretro.feature.subscription.backoffer.statistics

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.evlarex.domain.telemed.GetStatisticsUseCase
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toStatisticsUiModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class BackOfferStatisticsViewModel(
    private val params: SuspendSubscriptionParams,
    private val getStatisticsUseCase: GetStatisticsUseCase,
    private val postBackOffersShownUseCase: PostBackOffersShownUseCase,
): ViewModel() {

    /**
     * The same instance is reused across loads: each success mutates it and wraps it in a new
     * Content.
     */
    val contentState = BackOfferStatisticsStateImpl()

    val uiState: MutableState<UiState<BackOfferStatisticsState>> = mutableStateOf(UiState.Loading)

    private var statisticsJob: Job? = null

    init {
        loadStatistics()
    }

    private fun loadStatistics() {
        // Cancelling first stops an older collection from writing stale results after a retry.
        statisticsJob?.cancel()
        statisticsJob = getStatisticsUseCase(Unit)
            .onStart {
                // Runs at the start of every load, so a retry shows Loading before any new result.
                uiState.value = UiState.Loading
            }
            .onEach { result ->
                result.onSuccess { statistics ->
                    val statisticsState = statistics.toStatisticsUiModel(emptyList())
                    // Count, month and uiState change in one snapshot, so observers never see a
                    // new count with an old month.
                    Snapshot.withMutableSnapshot {
                        // Count is average money times consultations; for example, 500 and 3 give
                        // 1500.
                        contentState.count = statisticsState.averageMoney * statisticsState.consultations
                        contentState.month = statisticsState.consultations
                        uiState.value = UiState.Content(contentState)
                    }
                }
                // A failure replaces the state with Error but leaves the collection running, so a
                // later result can still update it.
                result.onFailure { throwable ->
                    uiState.value = UiState.Error(throwable)
                }
            }
            .launchIn(viewModelScope)
    }

    fun onRetryClick() {
        loadStatistics()
    }

    /**
     * Reports that the current back offer was shown; it throws if there is no current offer or
     * show id.
     */
    fun onScreenShown() {
        // Each call starts a new collection in viewModelScope, so calling it twice posts twice.
        postBackOffersShownUseCase(
            PostBackOffersShownPayload(
                id = checkNotNull(params.currentBackOffer).id,
                showId = params.showId!!.value,
            )
        ).launchIn(viewModelScope)
    }
}
