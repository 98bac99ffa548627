/*
 * Sets both the isSending flag and sendingLiveData to false, ignoring the collector and the cause,
 * so a success, a failure and a cancellation all clear them the same way.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.response.model.SendFeedbackResult

internal class CreateNewFeedbackViewModelSendNewResponseClosure3(
    val model: CreateNewFeedbackViewModel
) : suspend (FlowCollector<Result<SendFeedbackResult>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<SendFeedbackResult>>, cause: Throwable?) {
        model.isSending.set(false)
        model.sendingLiveData.value = false
    }
}
