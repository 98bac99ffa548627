/*
 * Chat event shaped for storage, covering both server events and events created on this device.
 * Here id may be null, and localState, localFileUri, localFileSize and medDocFileUUID are filled
 * only when the event was built as local.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.TypeConverters
import java.time.ZonedDateTime

@TypeConverters
data class ConversationEventDataEntity(
    val id: Int? = null,
    val localId: Int? = null,
    val conversationUuid: String,
    val userId: Int?,
    val author: EventEntityAuthor?,
    val text: String?,
    val type: ConversationEventTypeEntity,
    val localState: LocalStatusEntity?,
    val createdAt: ZonedDateTime?,
    val isLocal: Boolean,
    val viewed: Boolean,
    val parent: EventEntityParent?,
    val attachment: EventEntityAttachment?,
    val localFileUri: String?,
    val medDocFileUUID: String?,
    val localFileSize: Long?,
    val isEdited: Boolean,
    val templateCode: String?,
)
