/*
 * Records the outcome of marking an opponent message as viewed in viewedMessageStates, keyed by
 * the event id: CONTENT on success, ERROR on failure. Only a successful result publishes the
 * profile and list unread-message events; a failure changes only the state map.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.feedback.model.OpponentViewableEvent
import ru.dorretro.core.ui.model.ContentState

internal class FeedbackChatViewModelOnOpponentMessageViewedClosure(
    private val viewModel: FeedbackChatViewModel,
    private val event: OpponentViewableEvent,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        val isSuccess = result.isSuccess
        // For example, a failed call for id 42 sets viewedMessageStates[42] to ERROR and replaces
        // any earlier state stored for that id.
        viewModel.viewedMessageStates.put(event.id, if (isSuccess) ContentState.CONTENT else ContentState.ERROR)
        if (isSuccess) {
            // Unread counters are refreshed once the message is marked as viewed
            viewModel.appEventBus.publish(
                AppEvent.FeedbackUnreadMessages.Profile,
                AppEvent.FeedbackUnreadMessages.List,
            )
        }
    }
}
