package ru.evlarex.data.db.feedback.chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.ZonedDateTime
import ru.evlarex.data.db.telemed.chat.LocalStatusEntity

/**
 * A message written on this device and not yet confirmed by the server; local_id is assigned by
 * the table when 0 is given.
 */
@Entity(tableName = "FeedbackLocalMessages")
@TypeConverters
data class FeedbackLocalMessageEntity(
  @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "local_id") val localId: Int = 0,
  @ColumnInfo(name = "conversation_uuid") val conversationUuid: String,
  @ColumnInfo(name = "text") val text: String?,
  @ColumnInfo(name = "status") val status: LocalStatusEntity,
  @ColumnInfo(name = "created_at") val createdAt: ZonedDateTime?,
  @ColumnInfo(name = "local_file_uri") val localFileUri: String?,
  @ColumnInfo(name = "local_file_size") val localFileSize: Long?,
  @ColumnInfo(name = "is_media") val isMedia: Boolean?,
)
