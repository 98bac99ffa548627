package ru.evlarex.domain.socket

import ru.evlarex.domain.feedback.model.FeedbackMessage

/**
 * What happened in a support chat, as the socket reports it.
 */
sealed interface SocketFeedbackChatEvent {
    /**
     * A message of user [userId] was stored.
     */
    data class MessageSent(val userId: Int?) : SocketFeedbackChatEvent
    data class System(val message: FeedbackMessage) : SocketFeedbackChatEvent
    data object ChatClosed : SocketFeedbackChatEvent
}
