/*
 * Wraps one opponent remote file event; as a data class, equality follows that event.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.feedback.model.FeedbackChatEvent

data class FeedbackChatMessageOpponentFilePayload(
    val event: FeedbackChatEvent.OpponentRemoteFileEvent
)
