package ru.evlarex.domain.socket

import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationEventAuthor

/**
 * What happened in a telemed chat, as the socket reports it.
 */
sealed interface SocketTelemedChatEvent {
    data object ChatOpened : SocketTelemedChatEvent
    data object ChatClosed : SocketTelemedChatEvent
    data class OperatorJoined(val author: ConversationEventAuthor?) : SocketTelemedChatEvent
    data class OperatorLeft(val author: ConversationEventAuthor?) : SocketTelemedChatEvent
    data class EventDeleted(val eventId: Int) : SocketTelemedChatEvent

    /**
     * A message of user [userId] was stored.
     */
    data class MessageSent(val userId: Int?) : SocketTelemedChatEvent
    data class System(val event: ConversationEvent) : SocketTelemedChatEvent
}
