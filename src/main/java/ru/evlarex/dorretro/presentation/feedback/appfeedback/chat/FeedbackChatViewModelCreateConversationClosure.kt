/*
 * Handles the result of creating a feedback conversation. On success, it stores the new chat's
 * uuid as an ExistedChat under "key_input" in saved state, applies the conversation to the view
 * model and raises the two unread-message app events. On failure, it posts the error through the
 * view model's error event and sets the content state to ERROR.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.dorretro.core.ui.model.ContentState

internal class FeedbackChatViewModelCreateConversationClosure(
    val viewModel: FeedbackChatViewModel,
) : suspend (Result<FeedbackRequest>) -> Unit {

    override suspend fun invoke(result: Result<FeedbackRequest>) {
        result
            .onSuccess {
                viewModel.savedState["key_input"] = AppFeedbackInput.ExistedChat(it.uuid)
                viewModel.applyConversation(it)
                viewModel.createAppEventsUseCase.createEvents(
                    AppEvent.FeedbackUnreadMessages.Profile,
                    AppEvent.FeedbackUnreadMessages.List,
                )
            }
            .onFailure {
                postErrorEvent(it, viewModel.errorEvent)
                viewModel.contentStateLiveData.value = ContentState.ERROR
            }
    }
}
