package ru.evlarex.data.db.feedback.chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import java.time.ZonedDateTime
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity

/**
 * The composite key lets the same localId repeat across conversations but makes it unique within
 * one.
 */
@Entity("FeedbackMessages", primaryKeys = ["conversationUUID", "localId"])
@TypeConverters
data class FeedbackLocalMessageEntity(
  @ColumnInfo(name = "localId") val localId: Int,
  @ColumnInfo(name = "conversationUUID") val conversationUUID: String,
  @ColumnInfo(name = "text") val text: String?,
  @ColumnInfo(name = "status") val status: LocalStatusEntity,
  @ColumnInfo(name = "createdAt") val createdAt: ZonedDateTime?,
  @ColumnInfo(name = "localFileUri") val localFileUri: String?,
  @ColumnInfo(name = "localFileSize") val localFileSize: Long?,
  @ColumnInfo(name = "isMedia") val isMedia: Boolean?,
)
