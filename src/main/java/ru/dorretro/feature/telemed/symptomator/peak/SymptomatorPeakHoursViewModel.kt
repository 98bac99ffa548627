/*
 * Drives a peak-hours waiting screen for a telemed draft. It fills the initial screen from
 * navigation arguments, reloads the draft's connect time whenever an ExtendedSubscriptionUpdate
 * app event arrives, and turns each user click into a one-shot UI event plus an analytics log.
 * Screen data lives in SymptomatorPeakHoursStateImpl, which receives this ViewModel as its
 * listener. Every reload goes through loadData, which keeps at most one collection running through
 * loadJob.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionWaitingScreenAnalytics
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState

class SymptomatorPeakHoursViewModel(
    savedStateHandle: SavedStateHandle,
    private val createAppEvents: CreateAppEventsUseCase,
    private val getAppEvents: GetAppEventsUseCase,
    private val getDraftConnectTime: GetDraftConnectTimeUseCase,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel(), UiEventHost<SymptomatorPeakHoursUiEvent> by UiEventHostImpl(), SymptomatorPeakHoursUiListener {
    /**
     * Read once from the saved state. Every handler uses this fixed value, so analytics keep
     * reporting the navigation-time predictTime even after a reload replaces the screen info.
     */
    private val input = SymptomatorPeakHoursFragmentArgs.fromSavedStateHandle(savedStateHandle).input
    /**
     * Passes this ViewModel as the listener and copies every screen field from the input, taking
     * the two button flags from the input itself rather than from screenInfo.
     */
    private val state = SymptomatorPeakHoursStateImpl(
        listener = this,
        initialData = SymptomatorLongConnectTimeScreenInfoUiModel(
            title = input.screenInfo.title,
            text = input.screenInfo.text,
            predictText = input.screenInfo.predictText,
            regularSubscriptionPredictValue = input.screenInfo.regularSubscriptionPredictValue,
            extendedSubscriptionPredictValue = input.screenInfo.extendedSubscriptionPredictValue,
            imageUrl = input.screenInfo.imageUrl,
            showExtendedSubscriptionButton = input.showExtendedSubscriptionButton,
            showConnectLaterButton = input.showConnectLaterButton,
        ),
    )

    // State exposed to the screen
    val screenState: SymptomatorPeakHoursStateImpl = state

    /**
     * Every ExtendedSubscriptionUpdate triggers a reload, and each reload cancels the one before.
     * The first content comes from the navigation input, so no load runs at start.
     */
    init {
        // Collected in viewModelScope, so the subscription ends when the ViewModel is cleared.
        // Other AppEvent types are dropped.
        getAppEvents()
            .filterIsInstance<AppEvent.ExtendedSubscriptionUpdate>()
            .onEach { loadData() }
            .launchIn(viewModelScope)
        // Logged once per ViewModel instance, because it runs in init.
        val analytics = SubscriptionWaitingScreenAnalytics.show(input.predictTime)
        analyticsLogger.logEvent(analytics)
    }

    override fun onRetryClick() {
        loadData()
    }

    override fun onBackClick() {
        // Close is emitted first, and the app event is created 300 ms later. If viewModelScope is
        // cancelled during the delay, the event is never created.
        viewModelScope.launch {
            emit(SymptomatorPeakHoursUiEvent.Close)
            delay(300.milliseconds)
            createAppEvents.createEvent(event = AppEvent.Plus.ShowDraftNotificationMessage)
        }
        // Logged right away, without waiting for the launched coroutine.
        val analytics = SubscriptionWaitingScreenAnalytics.exitWaiting(input.predictTime)
        analyticsLogger.logEvent(analytics)
    }

    override fun onCloseClick() {
        // When there are questions, the whole symptomatorParams goes to AskQuestions. With an
        // empty list, the screen moves to the chat for draftId.
        if (input.symptomatorParams.symptomatorQuestions.isNotEmpty()) {
            emit(SymptomatorPeakHoursUiEvent.AskQuestions(input.symptomatorParams))
        } else {
            emit(SymptomatorPeakHoursUiEvent.Chat(input.draftId))
        }
        val analytics = SubscriptionWaitingScreenAnalytics.continueWaiting(input.predictTime)
        analyticsLogger.logEvent(analytics)
    }

    /**
     * Uses the same close-then-notify sequence as onBackClick and differs only in the analytics
     * event.
     */
    override fun onLandingClick() {
        viewModelScope.launch {
            emit(SymptomatorPeakHoursUiEvent.Close)
            delay(300.milliseconds)
            createAppEvents.createEvent(event = AppEvent.Plus.ShowDraftNotificationMessage)
        }
        val analytics = SubscriptionWaitingScreenAnalytics.addressLater(input.predictTime)
        analyticsLogger.logEvent(analytics)
    }

    /**
     * Emits Landing and logs speedUpWaitingTime, which is the one analytics call here that takes
     * no predictTime.
     */
    override fun onAskQuestionsClick() {
        emit(SymptomatorPeakHoursUiEvent.Landing)
        val analytics = SubscriptionWaitingScreenAnalytics.speedUpWaitingTime()
        analyticsLogger.logEvent(analytics)
    }

    /**
     * Holds the current reload collection and stays null until the first reload.
     */
    private var loadJob: Job? = null

    private fun loadData() {
        // Stops the previous collection so that two loads never write state at once. After two
        // quick updates, only the second load's results reach the screen.
        loadJob?.cancel()
        // onStart shows Loading before the first result. A success that carries screen info
        // replaces info and shows Content. A success without conversationLongConnectTimeScreen
        // calls state.onCloseClick instead.
        loadJob = getDraftConnectTime(input.draftId)
            .onStart { state.uiState.value = UiState.Loading }
            .onEach { result ->
                result.getOrNull()?.let { draftTime ->
                    draftTime.conversationLongConnectTimeScreen?.also { screenInfo ->
                        val info = SymptomatorLongConnectTimeScreenInfoUiModel(
                            title = screenInfo.title,
                            text = screenInfo.text,
                            predictText = screenInfo.predictText,
                            regularSubscriptionPredictValue = screenInfo.regularSubscriptionPredictValue,
                            extendedSubscriptionPredictValue = screenInfo.extendedSubscriptionPredictValue,
                            imageUrl = screenInfo.imageUrl,
                            showExtendedSubscriptionButton = draftTime.showExtendedSubscriptionButton,
                            showConnectLaterButton = draftTime.showConnectLaterButton,
                        )
                        // info is set before uiState switches, so anything reacting to Content
                        // already sees the new data.
                        state.info = info
                        state.uiState.value = UiState.Content(Unit)
                    } ?: state.onCloseClick()
                }

                // A failure shows Error with the throwable, and onRetryClick runs loadData again.
                result.exceptionOrNull()?.let {
                    state.uiState.value = UiState.Error(it)
                }
            }
            .launchIn(viewModelScope)
    }
}
