package ru.dorretro.feature.subscription.extended.renewal

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

/** Finishes the resume request: records the app event and closes the sheet. */
internal class ResumeBothSubscriptionsViewModelOnResumeSubscriptionsClickClosure2(
    private val viewModel: ResumeBothSubscriptionsViewModel,
) : suspend (FlowCollector<Result<Unit>>, Throwable?) -> Unit {

    /**
     * Runs on success and on failure alike: the progress flag is cleared either way, while the
     * resumed event is recorded and the sheet closes only when the request completed normally.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>, throwable: Throwable?) {
        viewModel.isResumeInProgress = false
        if (throwable != null) return
        viewModel.createAppEventsUseCase.createEvent(AppEvent.SubscriptionManagement.BothSubscriptionsResumed)
        viewModel.sendEvent(ExtSubscriptionEvent.Close)
    }
}
