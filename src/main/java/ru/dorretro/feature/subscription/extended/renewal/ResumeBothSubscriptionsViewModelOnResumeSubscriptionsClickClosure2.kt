package ru.dorretro.feature.subscription.extended.renewal

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

/** Finishes the resume request: records the app event and closes the sheet. */
internal class ResumeBothSubscriptionsViewModelOnResumeSubscriptionsClickClosure2(
    private val viewModel: ResumeBothSubscriptionsViewModel,
) : suspend (FlowCollector<Result<Unit>>, Throwable?) -> Unit {

    /**
     * Runs on success and on failure alike, since throwable is not checked: the progress flag is
     * cleared, the resumed event is recorded and the sheet closes either way.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>, throwable: Throwable?) {
        viewModel.isResumeInProgress = false
        viewModel.createAppEventsUseCase.createEvent(AppEvent.SubscriptionManagement.BothSubscriptionsResumed)
        viewModel.sendEvent(ExtSubscriptionEvent.Close)
    }
}
