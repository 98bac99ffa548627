package ru.evlarex.data.db.feedback.chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity for temporary storage of a draft message in a Feedback conversation
 */
@Entity(tableName = "FeedbackDrafts")
data class FeedbackDraftEntity(
  @PrimaryKey val conversationUUID: String,
  @ColumnInfo(name = "text") val text: String?,
)
