/*
 * Completion hook taking a nullable cause. Whatever the cause, it clears isSending and sets
 * sendingLiveData to false, undoing the sending state raised at start.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.userfeedback.model.EditFeedbackResponse

internal class CreateNewFeedbackViewModelEditResponseClosure3(
    private val model: CreateNewFeedbackViewModel,
) : suspend (FlowCollector<Result<EditFeedbackResponse>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<EditFeedbackResponse>>, cause: Throwable?) {
        model.isSending.set(false)
        model.sendingLiveData.value = false
    }
}
