/*
 * Drives the notifications screen by loading points into uiState and exposing paged notifications
 * built from notificationsFactory. It also maps the factory's first-page state to a ContentState.
 * Points load once at construction and again on every NotificationsScreenUpdate app event, which
 * also sets a one-shot update event on notificationsState. Errors from the first page reach
 * errorMessages through the content-state flow, while points failures go into uiState.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.Event
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.data.net.notifications.NotificationsFactory
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.utils.PagerCreator
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toPointsUiModel
import kotlin.time.Duration.Companion.milliseconds

class NotificationsViewModel(
    val notificationsFactory: NotificationsFactory,
    val getPointsUseCase: GetPointsUseCase,
    val getAppEventsUseCase: GetAppEventsUseCase,
) : ViewModel() {

    /**
     * Mutable holder written both by loadPoints, which stores points, and by the app-event
     * handler, which sets updateEvent.
     */
    val notificationsState = NotificationsStateImpl()

    /**
     * Starts as Loading so the screen shows progress before the first points result arrives.
     */
    val uiState: MutableStateFlow<UiState<Boolean>> =
        MutableStateFlow(UiState.Loading)

    val errorMessages = MutableLiveData<Event<Throwable>>()

    // Content state of the screen derived from the first page loading state
    val contentState by lazy {
        // Built on first access, and every collector of this flow starts its own collection of
        // notificationsFactory.state.
        NotificationsViewModelContentStateDelegateLambdaInlinedObserveFirstPageAsContentStateDefaultClosure1x1(
            notificationsFactory.state,
            this
        )
    }

    init {
        loadPoints()

        // The unchecked cast fixes the element type to ProfileNotification, and collection runs in
        // viewModelScope, so it ends when the view model is cleared.
        NotificationsViewModelObservePagingNotificationsInlinedMapClosure(
            @Suppress("UNCHECKED_CAST")
            (PagerCreator.createDefaultPagerFlow(
                pagingSourceFactory = notificationsFactory,
                coroutineScope = viewModelScope
            ) as Flow<PagingData<ProfileNotification>>)
        )
            .onEach(NotificationsViewModelObservePagingNotificationsClosure2(this))
            .launchIn(viewModelScope)


        // The closure runs whenever either uiState or the factory state changes, and its results
        // are debounced by 100 ms before launchIn discards them.
        combine(uiState, notificationsFactory.state, NotificationsViewModelObserveUiStateClosure(this))
            .debounce(100.milliseconds)
            .launchIn(scope = viewModelScope)

        getAppEventsUseCase()
            .filterIsInstance<AppEvent.NotificationsScreenUpdate>()
            .onEach {
                notificationsState.updateEvent = UiEvent(Unit)
                // The update event is set before points reload, so each refresh starts by putting
                // uiState back to Loading through onStart.
                loadPoints()
            }
            .launchIn(viewModelScope)
    }

    /**
     * take(1) ends collection after the first result, so each call performs a single fetch.
     */
    fun loadPoints() {
        getPointsUseCase(Unit)
            .take(1)
            .onStart {
                uiState.value = UiState.Loading
            }
            .onEach { dto ->
                dto.onSuccess {
                    // Points are stored before switching to Content, so observers reacting to
                    // Content already see the new points.
                    notificationsState.points = it.toPointsUiModel()
                    uiState.value = UiState.Content(true)
                }
                // A failed Result moves uiState to Error, and a successful one never reaches this
                // branch.
                dto.exceptionOrNull()?.let { exception ->
                    uiState.value = UiState.Error(exception)
                }
            }
            .launchIn(viewModelScope)
    }
}
