/*
 * Sends a Message event with UniversalErrorHandler's UI text for the error; as the resume flow's
 * catch step, it runs after completion has cleared the progress flag.
 */
package ru.dorretro.feature.subscription.extended.renewal

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/** Shows the error of a failed resume request as a message. */
internal class ResumeBothSubscriptionsViewModelOnResumeSubscriptionsClickClosure3(
    private val viewModel: ResumeBothSubscriptionsViewModel,
) : suspend (FlowCollector<Result<Unit>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>, throwable: Throwable) {
        viewModel.sendEvent(ExtSubscriptionEvent.Message(UniversalErrorHandler.toUiText(throwable)))
    }
}
