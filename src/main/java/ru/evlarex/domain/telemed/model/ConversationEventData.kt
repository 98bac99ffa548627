/*
 * Event record that, unlike ConversationEvent, ties itself to a conversation uuid and adds local
 * state, local id and local file fields.
 */
package ru.evlarex.domain.telemed.model

import java.time.ZonedDateTime

/**
 * Both id and localId are nullable, so neither one is guaranteed to identify the event.
 */
data class ConversationEventData(
    val id: Int?,
    val localId: Int?,
    val conversationUuid: String,
    val userId: Int?,
    val author: ConversationEventAuthor?,

    val text: String?,
    val type: ConversationEventType,
    val localState: LocalStatus?,
    val createdAt: ZonedDateTime?,
    val isLocal: Boolean,

    val viewed: Boolean,
    val parent: ConversationEventParent?,
    val attachment: ConversationAttachment?,
    val localFileUri: String?,
    val medDocFileUUID: String?,
    val localFileSize: Long?,
    val isEdited: Boolean,

    val templateCode: String?,
)
