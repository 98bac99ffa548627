/*
 * Stores each message in the Feedback table keyed by its id, so one id maps to one row. The
 * optional attachment is embedded: its five attachment_ columns live in the same row and are all
 * null when there is no attachment.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.ZonedDateTime

@Entity("Feedback")
@TypeConverters
data class FeedbackMessageEntity(
  @PrimaryKey
  @ColumnInfo(name = "id") val id: Int,
  @ColumnInfo(name = "conversationUUID") val conversationUuid: String,
  @ColumnInfo(name = "userId") val userId: Int?,
  @ColumnInfo(name = "type") val type: FeedbackMessageTypeEntity,
  @ColumnInfo(name = "text") val text: String?,
  @ColumnInfo(name = "createdAt") val createdAt: ZonedDateTime?,
  @ColumnInfo(name = "viewed") val viewed: Boolean,
  @ColumnInfo(name = "isMedia") val isMedia: Boolean?,
  @Embedded
  val attachment: FeedbackMessageEntityAttachment?,
)
