package ru.evlarex.data.db.telemed.chat

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.ZonedDateTime
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter

@Entity(tableName = "local_conversation_events")
@TypeConverters(
  LocalStatusEntityConverter::class,
  ZonedDateTimeConverter::class,
)
/**
 * Rows for events created on the device before the server knows them; localId is assigned by Room
 * on insert, so pass 0 for new rows.
 */
data class ConversationLocalEventEntity(
  @PrimaryKey(autoGenerate = true) val localId: Int,
  val conversationUuid: String,
  val text: String?,
  val status: LocalStatusEntity,
  val createdAt: ZonedDateTime?,
  val parent: EventEntityParent?,
  val localFileUri: String?,
  val medDocFileUUID: String?,
  val localFileSize: Long?,
)
