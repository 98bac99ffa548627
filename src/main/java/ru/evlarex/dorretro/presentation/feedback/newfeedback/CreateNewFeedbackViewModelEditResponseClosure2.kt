/*
 * Handles each edit-response result. On success it logs submit analytics, collects the points
 * update to completion, then posts a FeedbackSentResult. On failure it posts the error message to
 * errorLiveData and logs the throwable through Timber.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.collect
import ru.evlarex.domain.Event
import ru.evlarex.domain.userfeedback.model.EditFeedbackResponse
import timber.log.Timber

internal class CreateNewFeedbackViewModelEditResponseClosure2(
    private val model: CreateNewFeedbackViewModel,
    private val sentResult: FeedbackSentResult,
    private val text: String?,
) : suspend (Result<EditFeedbackResponse>) -> Unit {
    override suspend fun invoke(it: Result<EditFeedbackResponse>) {
        if (it.isSuccess) {
            // Analytics are rebuilt from the current form state via getResponseText, not from the
            // text passed in.
            model.logResponseAnalytics(model.buildFeedbackResponse(model.getResponseText()))
            // collect suspends until the update flow finishes, so the sent result is posted only
            // after points are refreshed.
            model.updatePointsUseCase(Unit).collect()

            // True when the submitted text was null or blank, for example a rating-only edit.
            val textRequired = text.isNullOrBlank()
            model.sentResultLiveData.value = Event(FeedbackSentResult(sentResult.responseId, textRequired))
        }

        it.exceptionOrNull()?.let { throwable ->
            model.errorLiveData.value = Event(throwable.message ?: "")
            Timber.d(throwable)
        }
    }
}
