/*
 * Handles the outcome of sending a feedback response. On success it logs analytics for the
 * response and collects updatePointsUseCase, suspending until that flow completes. It then takes
 * only the first user emission and posts a FeedbackSentResult event. On failure it logs the
 * throwable and posts its message, or an empty string, to errorLiveData.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.take
import ru.evlarex.domain.Event
import ru.evlarex.domain.response.model.FeedbackResponse
import ru.evlarex.domain.response.model.SendFeedbackResult
import timber.log.Timber

internal class CreateNewFeedbackViewModelSendNewResponseClosure2(
    val model: CreateNewFeedbackViewModel,
    val feedbackResponse: FeedbackResponse,
    val responseText: String?
) : suspend (Result<SendFeedbackResult>) -> Unit {
    override suspend fun invoke(result: Result<SendFeedbackResult>) {
        result.fold(
            onSuccess = { sendResult ->
                model.logResponseAnalytics(feedbackResponse)
                model.updatePointsUseCase(Unit).collect { }
                // The sent result is published once the user data has been loaded again
                model.getUserUseCase(Unit).take(1).collect {
                    // isRate is true when responseText is null, empty or only whitespace, so "  "
                    // gives true and "ok" gives false.
                    model.sentResultLiveData.value = Event(
                        FeedbackSentResult(
                            responseId = sendResult.responseId,
                            isRate = (responseText ?: "").isBlank()
                        )
                    )
                }
            },
            onFailure = {
                Timber.d(it)
                model.errorLiveData.value = Event(it.message ?: "")
            }
        )
    }
}
