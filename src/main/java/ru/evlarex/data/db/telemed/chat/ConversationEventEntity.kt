/*
 * Room table of chat events keyed by the non-null server id. Author, parent, attachment, type and
 * createdAt are complex values that need type converters, and isFromSocket is false for rows
 * mapped from domain events.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.ZonedDateTime

@Entity
@TypeConverters
data class ConversationEventEntity(
    @PrimaryKey val id: Int,
    val conversationUuid: String,
    val userId: Int?,
    val author: EventEntityAuthor?,
    val type: ConversationEventTypeEntity,
    val text: String?,
    val createdAt: ZonedDateTime?,
    val viewed: Boolean,
    val parent: EventEntityParent?,
    val attachment: EventEntityAttachment?,
    val isFromSocket: Boolean,
    val isEdited: Boolean,
    val templateCode: String?,
)
