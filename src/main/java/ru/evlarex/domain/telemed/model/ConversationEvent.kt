/*
 * Immutable conversation event: id, type, viewed and isEdited are always set, while author, text,
 * timestamp, parent, attachment and templateCode may be null.
 */
package ru.evlarex.domain.telemed.model

import java.time.ZonedDateTime

data class ConversationEvent(
    val id: Int,
    val userId: Int?,
    val author: ConversationEventAuthor?,
    val type: ConversationEventType,
    val viewed: Boolean,

    val text: String?,
    val createdAt: ZonedDateTime?,

    val parent: ConversationEventParent?,
    val attachment: ConversationAttachment?,

    val isEdited: Boolean,

    val templateCode: String?,
)
