package ru.dorretro.feature.subscription.extended.renewal

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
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
     * Compose state, so the screen recomposes when a resume request starts or ends; only code in
     * this module may change it.
     */
    var isResumeInProgress: Boolean by mutableStateOf(false)
        internal set

    private var job: Job? = null

    /**
     * The show analytics event is logged once per view model instance, not on every recomposition
     * or configuration change.
     */
    init {
        analyticsLogger.logEvent(
            AutoPayBottomSheetAnalytics(
                mapOf("eventaction" to "show"),
            ),
        )
    }

    override val events: SharedFlow<ExtSubscriptionEvent>
        get() = uiEventHost.events

    /**
     * Exposed so the flow callbacks outside this class can emit events through the same host that
     * backs events.
     */
    internal fun sendEvent(event: ExtSubscriptionEvent) {
        uiEventHost.sendEvent(event)
    }
}
