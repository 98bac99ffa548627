/*
 * Records the outcome of one viewed-event retry in sendingJobs, storing ERROR on failure and
 * CONTENT on success.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.events.AppEvent
import ru.dorretro.core.ui.model.ContentState

internal class ResendErrorResult(
    private val viewModel: FeedbackChatViewModel,
    private val messageId: Int,
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        viewModel.sendingJobs[messageId] = if (result.isFailure) ContentState.ERROR else ContentState.CONTENT
        // Only a successful retry creates the unread-message events for both profile and list.
        result.onSuccess {
            viewModel.createAppEventsUseCase.createEvents(
                AppEvent.FeedbackUnreadMessages.Profile,
                AppEvent.FeedbackUnreadMessages.List,
            )
        }
    }
}
