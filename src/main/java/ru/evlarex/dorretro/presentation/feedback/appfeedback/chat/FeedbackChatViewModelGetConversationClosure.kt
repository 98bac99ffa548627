/*
 * Handles the result of loading an existing conversation. Success hands the request to
 * applyConversation, and failure posts the error and sets the content state to ERROR. Unlike the
 * creation handler, it writes no saved state and raises no app events.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.dorretro.core.ui.model.ContentState

internal class FeedbackChatViewModelGetConversationClosure(
    val viewModel: FeedbackChatViewModel,
) : suspend (Result<FeedbackRequest>) -> Unit {

    override suspend fun invoke(result: Result<FeedbackRequest>) {
        result
            .onSuccess { viewModel.applyConversation(it) }
            .onFailure {
                postErrorEvent(it, viewModel.errorEvent)
                viewModel.contentStateLiveData.value = ContentState.ERROR
            }
    }
}
