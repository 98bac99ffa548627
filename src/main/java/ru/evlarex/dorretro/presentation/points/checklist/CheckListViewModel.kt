/*
 * Loads the loyalty check list through GetCheckListUseCase and exposes it as LiveData: the list, a
 * content state, one-shot error events and loading and refreshing flags. Each loadData call
 * cancels the previous collection and launches a new one in viewModelScope, moving contentState
 * through LOADING to CONTENT or ERROR per emitted result. The first successful result also logs an
 * analytics open event tagged with whether the screen came from a push.
 */
package ru.evlarex.dorretro.presentation.points.checklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.LoyaltyProgramChecklistAnalytics
import ru.evlarex.domain.points.GetCheckListUseCase
import ru.evlarex.domain.points.model.LoyaltyCheck
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class CheckListViewModel(
    private val fromPush: Boolean,
    private val useCase: GetCheckListUseCase,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    /**
     * Holds the one live collection; replaced on each loadData so only the newest load posts
     * results.
     */
    private var loadJob: Job? = null
    /** Analytics of the check list screen (its click handler logs through it). */
    internal val analytics: AnalyticsLogger
        get() = analyticsLogger

    val checks = MutableLiveData<List<LoyaltyCheck>>()
    val contentState = MutableLiveData(ContentState.LOADING)
    val error = MutableLiveData<Event<Throwable>>()
    /**
     * Nothing in this class sets it back to true, so the open event in loadData fires once per
     * ViewModel.
     */
    val isLoading = MutableLiveData(true)
    val isRefreshing = MutableLiveData(false)

    /** A pull to refresh: the indicator shows until the new load completes. */
    fun refresh() {
        // Set with value, not postValue, so it must be called on the main thread and the indicator
        // shows at once.
        isRefreshing.value = true
        loadData()
    }

    fun loadData(): Unit = run {
        loadJob?.cancel()
        loadJob = useCase.invoke(Unit)
            .onStart { contentState.postValue(ContentState.LOADING) }
            .onEach { result ->
                result.onSuccess {
                    checks.postValue(it)
                    isLoading.postValue(false)
                    contentState.postValue(ContentState.CONTENT)

                    // postValue applies later, so only the first load still sees isLoading unset
                    if (isLoading.value != false) {
                        analyticsLogger.logEvent(
                            LoyaltyProgramChecklistAnalytics(
                                mapOf(
                                    "eventaction" to "open",
                                    "eventlabel" to it.count { it.isCompleted.not() },
                                    "after_push" to fromPush
                                )
                            )
                        )
                    }
                }

                // A result carries either a value or an exception, so at most one of the two
                // branches runs.
                result.exceptionOrNull()?.let { throwable ->
                    contentState.postValue(ContentState.ERROR)
                    postErrorEvent(throwable, error)
                    Timber.d(throwable)
                }
            }
            .onCompletion { cause ->
                // onCompletion runs on success, error and cancellation; a cancelled run leaves the
                // refresh indicator to the newer loadData that replaced it.
                if (cause !is CancellationException) {
                    isRefreshing.postValue(false)
                }
            }
            .distinctUntilChanged()
            .launchIn(viewModelScope)
    }
}
