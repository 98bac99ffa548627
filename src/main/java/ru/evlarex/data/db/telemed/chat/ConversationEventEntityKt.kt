/*
 * Maps a domain chat event to its Room row, placing it in the given conversation and marking it as
 * not received from a socket.
 */
package ru.evlarex.data.db.telemed.chat

import ru.evlarex.domain.telemed.model.ConversationEvent
import ru.evlarex.domain.telemed.model.ConversationEventType

/**
 * The uuid argument sets conversationUuid. Author, parent and attachment are mapped only when
 * present and stay null otherwise.
 */
fun ConversationEvent.toConversationEventEntity(uuid: String): ConversationEventEntity {
    return ConversationEventEntity(
        id = id,
        conversationUuid = uuid,
        userId = userId,
        author = author?.toEntity(),
        type = when (type) {
            // The when covers every domain event type one to one, so adding a domain type stops
            // the build until it is mapped here.
            ConversationEventType.OPENED -> ConversationEventTypeEntity.OPENED
            ConversationEventType.CLOSED -> ConversationEventTypeEntity.CLOSED
            ConversationEventType.MESSAGE_SENT -> ConversationEventTypeEntity.MESSAGE_SENT
            ConversationEventType.OPERATOR_JOINED -> ConversationEventTypeEntity.OPERATOR_JOINED
            ConversationEventType.OPERATOR_LEFT -> ConversationEventTypeEntity.OPERATOR_LEFT
            ConversationEventType.ASSIGNEE_OPERATOR_LEFT -> ConversationEventTypeEntity.ASSIGNEE_OPERATOR_LEFT
            ConversationEventType.SYSTEM -> ConversationEventTypeEntity.SYSTEM
        },
        text = text,
        createdAt = createdAt,
        viewed = viewed,
        parent = parent?.toEntity(),
        attachment = attachment?.toEntity(),
        isFromSocket = false,
        isEdited = isEdited,
        templateCode = templateCode
    )
}
