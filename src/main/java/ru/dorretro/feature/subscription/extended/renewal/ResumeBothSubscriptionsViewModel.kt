/*
 * Holds the progress state and one-off events for the sheet offering to resume both subscriptions.
 * Creating it logs a show analytics event. The resume button runs the resume use case for every
 * subscription type, and three helper closures handle the result: one sets the progress flag when
 * the flow starts, one clears it and on success records an app event and emits Close, and one
 * turns a failure into a Message event. All events go through one UiEventHostImpl, whose eventFlow
 * the screen collects.
 */
package ru.dorretro.feature.subscription.extended.renewal

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.Event
import ru.evlarex.domain.payments.model.SubscriptionType
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AutoPayBottomSheetAnalytics
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.ResumeSubscriptionsUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

internal class ResumeBothSubscriptionsViewModel(
    private val resumeSubscriptionsUseCase: ResumeSubscriptionsUseCase,
    private val analyticsLogger: AnalyticsLogger,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
) : ViewModel(), UiEventHost<ExtSubscriptionEvent> {

    private val uiEventHost = UiEventHostImpl<ExtSubscriptionEvent>()

    /**
     * Compose state read by the screen; written by the resume closures when the flow starts and
     * again when it completes.
     */
    var isResumeInProgress: Boolean by mutableStateOf(false)
        internal set

    /**
     * The running resume collection, kept so that a repeated tap can cancel it.
     */
    private var job: Job? = null

    init {
        analyticsLogger.logEvent(
            AutoPayBottomSheetAnalytics(
                mapOf("eventaction" to "show"),
            ),
        )
    }

    override val eventFlow: SharedFlow<Event<ExtSubscriptionEvent>>
        get() = uiEventHost.eventFlow

    override fun emit(event: ExtSubscriptionEvent) {
        uiEventHost.emit(event)
    }

    /**
     * Same as emit, but internal so the resume closures can send events.
     */
    internal fun sendEvent(event: ExtSubscriptionEvent) {
        uiEventHost.emit(event)
    }

    /**
     * Resumes both the default and the extended subscription; the sheet closes when the request
     * succeeds, and a failure is shown as a message.
     */
    fun onResumeSubscriptionsClick() {
        // A cancelled collection completes with a cancellation cause, so the earlier request
        // clears the flag without sending Close.
        job?.cancel()
        // getOrThrow turns a failed Result into an exception, so onCompletion gets a non-null
        // cause and skips Close. Because catch comes after onCompletion, the flag is cleared
        // before the error message is sent.
        job = resumeSubscriptionsUseCase(SubscriptionType.entries)
            .onStart(ResumeBothSubscriptionsViewModelOnResumeSubscriptionsClickClosure(this))
            .onEach { it.getOrThrow() }
            .onCompletion(ResumeBothSubscriptionsViewModelOnResumeSubscriptionsClickClosure2(this))
            .catch(ResumeBothSubscriptionsViewModelOnResumeSubscriptionsClickClosure3(this))
            .launchIn(viewModelScope)
    }

    fun onNoThanksClick() {
        sendEvent(ExtSubscriptionEvent.Close)
    }
}
