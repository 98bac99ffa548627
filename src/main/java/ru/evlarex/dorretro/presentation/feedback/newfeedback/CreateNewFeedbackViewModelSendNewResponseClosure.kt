/*
 * Sets sendingLiveData to true when invoked with the send flow's collector, which it never uses;
 * CreateNewFeedbackViewModelSendNewResponseClosure3 sets it back to false.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.response.model.SendFeedbackResult

internal class CreateNewFeedbackViewModelSendNewResponseClosure(
    val model: CreateNewFeedbackViewModel
) : suspend (FlowCollector<Result<SendFeedbackResult>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<SendFeedbackResult>>) {
        model.sendingLiveData.value = true
    }
}
