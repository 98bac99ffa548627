/*
 * Loads the user's points and turns the result into a ContentState, from which the content,
 * skeleton and loading flags are derived. fetchData cancels any earlier fetch and marks loading.
 * On success it replays the points through pointsFlow and marks content; on failure it posts to
 * errors and marks error. The paged order list comes separately from the orders factory, which
 * also exposes its first-page state as LiveData. The constructor starts a fetch right away.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.utils.PagerCreator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.data.net.appointments.AppointmentOrdersFactory
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.points.model.Points
import ru.dorretro.core.ui.model.ContentState

class AppointmentOrdersViewModel internal constructor(
    internal val analyticsLogger: AnalyticsLogger,
    private val appointmentOrdersFactory: AppointmentOrdersFactory,
    private val getPointsUseCase: GetPointsUseCase,
) : ViewModel() {
    private var fetchJob: Job? = null

    private val pageState by lazy {
        MutableLiveData(PagingInitialPageState.Loading)
    }

    val contentState = MutableLiveData(ContentState.LOADING)

    private val toolbarState by lazy { MutableLiveData<AppointmentToolbarState>() }

    val fetchStartedEvent = MutableLiveData<Event<Unit>>()
    val errors = MutableLiveData<Event<Throwable>>()

    val commonContentState by lazy {
        // Repeated equal states, such as LOADING set again by a new fetch, do not notify observers
        // twice.
        contentState.distinctUntilChanged()
    }

    val successEvent = MutableLiveData<Event<Unit>>()

    /**
     * The orders, page by page; the first page's load state is [pagingLiveData].
     */
    val pagingFlow: Flow<PagingData<Any>> by lazy {
        PagerCreator.createDefaultPagerFlow(appointmentOrdersFactory, viewModelScope)
    }

    val pagingLiveData: LiveData<PagingInitialPageState> by lazy { appointmentOrdersFactory.state.asLiveData() }

    /** The list is shown unless the points fetch failed or is still running. */
    val stateLiveData: LiveData<Boolean> by lazy { commonContentState.map { it.isContent } }

    val skeletonLiveData: LiveData<Boolean> by lazy { commonContentState.map { it.isLoading } }

    val loadingLiveData: LiveData<Boolean> by lazy { commonContentState.map { it.isLoading } }

    /** Each failed fetch once. */
    val errorLiveData: LiveData<Throwable> by lazy {
        MediatorLiveData<Throwable>().apply {
            // Both fetchData and ContentStateMerger feed errors; an event that was already handled
            // yields null and is not forwarded.
            addSource(errors) { event -> event.getContentIfNotHandled()?.let { value = it } }
        }
    }

    /**
     * A replay of one lets a collector that subscribes after a fetch still get the latest points.
     */
    internal val pointsFlow = MutableSharedFlow<Points>(replay = 1)
    private val limitedPointsFlow = pointsFlow.take(1)

    fun fetchData(refresh: Boolean) {
        // Cancelling the previous job keeps an older, slower fetch from overwriting the state set
        // by a newer one.
        fetchJob?.cancel()
        fetchJob = getPointsUseCase(Unit)
            .take(1)
            .onStart {
                // Runs before the use case emits, so observers see loading even if an earlier
                // fetch had reached content or error.
                contentState.value = ContentState.LOADING
                fetchStartedEvent.value = Event(Unit)
            }
            .onEach {
                it.onSuccess { points ->
                    pointsFlow.emit(points)
                    // Only a non-refresh fetch signals success; the fetch started from init passes
                    // true and raises no success event.
                    if (!refresh) {
                        successEvent.value = Event(Unit)
                    }
                    contentState.value = ContentState.CONTENT
                }.onFailure { analyticsError ->
                    postErrorEvent(analyticsError, errors)
                    contentState.value = ContentState.ERROR
                }
            }
            .launchIn(viewModelScope)
    }

    init {
        fetchData(true)
    }
}
