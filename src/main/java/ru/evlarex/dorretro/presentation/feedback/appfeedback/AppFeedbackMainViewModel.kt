package ru.evlarex.dorretro.presentation.feedback.appfeedback

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.feedback.GetFeedbackUnreadMessagesUseCase
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.dorretro.core.ui.model.ContentState

/**
 * Host of the support chat flow: reports the push it was opened from and finds out whether the
 * user already has support requests, which decides the flow's first screen.
 */
class AppFeedbackMainViewModel(
    activity: Activity,
    pushStatusSender: PushStatusSender,
    val savedStateHandle: SavedStateHandle,
    private val getFeedbackUnreadMessagesUseCase: GetFeedbackUnreadMessagesUseCase,
    private val logger: AnalyticsLogger,
) : ViewModel() {

    private val contentState = MutableStateFlow(ContentState.LOADING)
    val contentStateFlow: StateFlow<ContentState> = contentState.asStateFlow()

    private val _errorEvents = MutableLiveData<Event<Throwable>>()
    val errorEvents: LiveData<Event<Throwable>> get() = _errorEvents

    /** True when the user has support requests (then the requests list opens first). */
    val hasHistoryData = MutableLiveData<Boolean>()

    init {
        // "push_data" is the extra AppFeedbackActivity.createIntent puts; a null one sends nothing.
        savedStateHandle.get<SendPushStatusData>("push_data")?.let {
            pushStatusSender.sendStatusInContext(it, savedStateHandle, activity, true)
        }
        loadHistory()
    }

    fun loadHistory() {
        getFeedbackUnreadMessagesUseCase(AppEvent.FeedbackUnreadMessages.List)
            .take(1)
            .onStart { contentState.value = ContentState.LOADING }
            .onEach { result ->
                result.onSuccess { data ->
                    hasHistoryData.value = data.casesCount > 0
                    contentState.value = ContentState.CONTENT
                }
                result.onFailure { error ->
                    _errorEvents.value = Event(error)
                    contentState.value = ContentState.ERROR
                }
            }
            .launchIn(viewModelScope)
    }
}
