/*
 * Describes a query result row rather than a table, since it has no @Entity. Most fields are
 * nullable, so one shape can carry either a message with a server id or one with only a localId
 * and localState, and isLocal tells them apart. Room yields a null attachment when all of its
 * embedded columns are null.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.TypeConverters
import java.time.ZonedDateTime
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity

@TypeConverters
data class FeedbackMessageDataEntity(
  @ColumnInfo(name = "id") val id: Int?,
  @ColumnInfo(name = "localId") val localId: Int?,
  @ColumnInfo(name = "conversationUUID") val conversationUuid: String,
  @ColumnInfo(name = "userId") val userId: Int?,
  @ColumnInfo(name = "text") val text: String?,
  @ColumnInfo(name = "type") val type: FeedbackMessageTypeEntity,
  @ColumnInfo(name = "localState") val localState: LocalStatusEntity?,
  @ColumnInfo(name = "createdAt") val createdAt: ZonedDateTime?,
  @ColumnInfo(name = "isLocal") val isLocal: Boolean,
  @ColumnInfo(name = "viewed") val viewed: Boolean,
  @Embedded
  val attachment: FeedbackMessageEntityAttachment?,
  @ColumnInfo(name = "localFileUri") val localFileUri: String?,
  @ColumnInfo(name = "localFileSize") val localFileSize: Long?,
  @ColumnInfo(name = "isMedia") val isMedia: Boolean?,
)
