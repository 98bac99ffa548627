/*
 * Drives a waiting screen for a draft consultation whose connect time is predicted to be long. The
 * screen is first filled from navigation arguments. It reloads the connect-time info when an
 * extended-subscription update event arrives or retry is pressed. Button clicks become UI events
 * sent through the delegated UiEventHost, plus analytics calls. Mutable screen data lives in
 * PeakHoursStateImpl, which is exposed as state. Continue does a one-shot subscription check
 * before picking the next screen.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionWaitingScreenAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState

class PeakHoursViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val getDraftConnectTimeUseCase: GetDraftConnectTimeUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(application),
    UiEventHost<PeakHoursUiEvent> by UiEventHostImpl(),
    PeakHoursUiListener {
    /**
     * Read once at construction; its draftId and predictTime are reused by loading, navigation and
     * every analytics call.
     */
    private val input: PeakHoursInput = PeakHoursFragmentArgs.fromSavedStateHandle(savedStateHandle).input

    /**
     * Built from the navigation input so the screen has content before any network call; no load
     * is started in init.
     */
    private val stateImpl: PeakHoursStateImpl =
        PeakHoursStateImpl(
            listener = this,
            initialData =
                with(input.screenInfo) {
                    LongConnectTimeScreenInfoUiModel(
                        title = title,
                        text = text,
                        predictText = predictText,
                        regularSubscriptionPredictValue = regularSubscriptionPredictValue,
                        extendedSubscriptionPredictValue = extendedSubscriptionPredictValue,
                        imageUrl = imageUrl,
                        showExtendedSubscriptionButton = input.showExtendedSubscriptionButton,
                        showConnectLaterButton = input.showConnectLaterButton,
                    )
                },
        )

    val state: PeakHoursState = stateImpl

    init {
        // Collected for the view model's lifetime; only ExtendedSubscriptionUpdate events pass the
        // filter, and each one triggers a full reload.
        getAppEventsUseCase()
            .filterIsInstance<AppEvent.ExtendedSubscriptionUpdate>()
            .onEach { loadData() }
            .launchIn(viewModelScope)

        // Logged once per view model instance, in init, not on each return to the screen.
        analyticsLogger.logEvent(SubscriptionWaitingScreenAnalytics.show(input.predictTime))
    }

    override fun onRetryClick() {
        loadData()
    }

    override fun onBackClick() {
        sendUiEvent(PeakHoursUiEvent.Close)
        analyticsLogger.logEvent(SubscriptionWaitingScreenAnalytics.exitWaiting(input.predictTime))
    }

    override fun onContinueClick() {
        viewModelScope.launch {
            // Marks the screen as refreshing while the suspending subscription lookup below runs;
            // it is cleared after an event is sent.
            stateImpl.isRefreshing.value = true

            // first() takes only the first emission, so this is a single check rather than an
            // ongoing subscription.
            val subscription = getExtendedUserSubscriptionUseCase(Unit)
                .mapResultOrNull()
                .first()

            // A null result, whatever its cause, takes the same branch as an inactive subscription
            // and opens the chat for the draft; only an active subscription leads to operator
            // choice.
            if (subscription != null && subscription.isActive) {
                sendUiEvent(PeakHoursUiEvent.ChooseOperator(ChooseOperatorInput(input.draftId)))
            } else {
                sendUiEvent(PeakHoursUiEvent.Chat(TelemedChatInput.NewChat.FromDraft(input.draftId)))
            }

            stateImpl.isRefreshing.value = false
        }
        // Runs outside the coroutine, so it is logged right away, before the subscription check
        // finishes.
        analyticsLogger.logEvent(SubscriptionWaitingScreenAnalytics.continueWaiting(input.predictTime))
    }

    /**
     * The toolbar's close leaves the waiting screen the same way as back.
     */
    override fun onCloseClick() {
        onBackClick()
    }

    /**
     * Sends Landing rather than opening a chat, and logs the speed-up event without predictTime.
     */
    override fun onChatClick() {
        sendUiEvent(PeakHoursUiEvent.Landing)
        analyticsLogger.logEvent(SubscriptionWaitingScreenAnalytics.speedUpWaitingTime())
    }

    override fun onLandingClick() {
        // Published app-wide before closing, so other collectors of app events can show the draft
        // reminder.
        createAppEventsUseCase.createEvent(AppEvent.Plus.ShowDraftNotificationMessage)
        sendUiEvent(PeakHoursUiEvent.Close)
        analyticsLogger.logEvent(SubscriptionWaitingScreenAnalytics.addressLater(input.predictTime))
    }

    /**
     * Each call starts its own collection in viewModelScope; this applies to both retry and
     * subscription-update reloads.
     */
    fun loadData() {
        getDraftConnectTimeUseCase(input.draftId)
            .onStart { stateImpl.uiState.value = UiState.Loading }
            .onEach { result ->
                result
                    .onSuccess { data ->
                        val screenInfo = data.conversationLongConnectTimeScreen
                        // When the response has no screen info, handling is left to the state
                        // object, and uiState is not set to Content here.
                        if (screenInfo == null) {
                            stateImpl.onScreenInfoMissing()
                        } else {
                            // Button visibility now comes from the response and replaces the flags
                            // taken from the navigation input.
                            stateImpl.screenInfo.value = with(screenInfo) {
                                LongConnectTimeScreenInfoUiModel(
                                    title = title,
                                    text = text,
                                    predictText = predictText,
                                    regularSubscriptionPredictValue = regularSubscriptionPredictValue,
                                    extendedSubscriptionPredictValue = extendedSubscriptionPredictValue,
                                    imageUrl = imageUrl,
                                    showExtendedSubscriptionButton = data.showExtendedSubscriptionButton,
                                    showConnectLaterButton = data.showConnectLaterButton,
                                )
                            }
                            // Content carries Unit because the displayed data lives in screenInfo,
                            // not in uiState.
                            stateImpl.uiState.value = UiState.Content(Unit)
                        }
                    }.onFailure { error ->
                        stateImpl.uiState.value = UiState.Error(error)
                    }
            }.launchIn(viewModelScope)
    }

    /**
     * Forwards to emit from the delegated UiEventHostImpl.
     */
    fun sendUiEvent(event: PeakHoursUiEvent) = emit(event)
}
