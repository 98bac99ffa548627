/*
 * Start hook for the edit-response flow. It marks the view model as sending by setting
 * sendingLiveData to true before any result arrives.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.userfeedback.model.EditFeedbackResponse

internal class CreateNewFeedbackViewModelEditResponseClosure(
    private val model: CreateNewFeedbackViewModel,
) : suspend (FlowCollector<Result<EditFeedbackResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<EditFeedbackResponse>>) {
        model.sendingLiveData.value = true
    }
}
