/*
 * Drives a feedback-requests screen from two sources: a paged archive of requests and a separately
 * loaded list of active requests. The loading states of both are combined into one screen state
 * held by the shared FeedbackRequestsStateImpl. Archive pages are mapped to UI models and handed
 * to that same state object, while active requests fill its item list. Navigation callbacks emit
 * routes through the delegated event host. The active list loads once at construction and again on
 * each refresh.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.map
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.net.feedback.FeedbackArchivedRequestsFactory
import ru.evlarex.domain.feedback.GetActiveFeedbackRequestsUseCase
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.utils.PagerCreator
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.extensions.debounceExceptFirstDelayed
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.paging.mapToUiState

internal class FeedbackRequestsViewModel(
    app: Application,
    archivedRequestsFactory: FeedbackArchivedRequestsFactory,
    private val getActiveFeedbackRequestsUseCase: GetActiveFeedbackRequestsUseCase
) : AndroidViewModel(app), FeedbackRequestsUiListener, UiEventHost<FeedbackRequestsRoute> by UiEventHostImpl() {

    /**
     * Tracks only the active-request load; the Boolean inside Content is a marker and carries no
     * data.
     */
    private val uiState = MutableStateFlow<UiState<Boolean>>(UiState.Loading)
    private val _state = FeedbackRequestsStateImpl(this)

    /**
     * Set to true by both navigation callbacks and never reset in this class.
     */
    var interacted: Boolean = false

    init {
        archivedRequestsFactory.state
            .combine(uiState) { archivedState, activeState ->
                val isLoading = archivedState == PagingInitialPageState.Loading
                        || activeState is UiState.Loading
                // Once content is shown, a reload only toggles the processing indicator
                if (isLoading && _state.uiState is UiState.Content) {
                    // For example, after a refresh the active source goes back to Loading while
                    // the screen already shows Content, so the screen keeps Content and only the
                    // processing flag turns on.
                    _state.isProcessing.value = true
                } else {
                    _state.isProcessing.value = false
                    // Covers the first load and any error or finished load, where the screen state
                    // is rebuilt from both sources.
                    _state.uiState = mapToUiState(archivedState, activeState)
                }
            }
            .debounceExceptFirstDelayed(300.milliseconds)
            .launchIn(viewModelScope)

        // Collected in viewModelScope, so paging stops when the ViewModel is cleared.
        PagerCreator.createDefaultPagerFlow(
            pagingSourceFactory = archivedRequestsFactory,
            coroutineScope = viewModelScope,
        )
            .map { pagingData ->
                // The factory pages feedback requests; the pager gives them untyped.
                pagingData.map { request -> (request as FeedbackRequest).toUiModel(app) }
            }
            .onEach { pagingData -> _state.setPagingData(pagingData) }
            .launchIn(viewModelScope)

        loadData()
    }

    val state: FeedbackRequestsStateImpl
        get() = _state

    override fun onRequestSelected(request: FeedbackRequestUiModel) {
        interacted = true
        emit(FeedbackRequestsRoute.Chat(request))
    }

    override fun onBackClick() {
        interacted = true
        emit(FeedbackRequestsRoute.Navigator)
    }

    fun refresh() {
        loadData()
    }

    private fun loadData() {
        // Each call starts another collection in viewModelScope; onStart switches the active state
        // to Loading before any result arrives.
        getActiveFeedbackRequestsUseCase(Unit)
            .onStart { uiState.value = UiState.Loading }
            .onEach { result ->
                result.onSuccess { requests ->
                    _state.requestItems.clear()
                    _state.requestItems.addAll(requests.map { it.toUiModel(getApplication()) })
                    uiState.value = UiState.Content(true)
                }
                // A failure sets Error but leaves items from an earlier success in requestItems.
                result.onFailure { error ->
                    uiState.value = UiState.Error(error)
                }
            }
            .launchIn(viewModelScope)
    }
}
