/*
 * Room table ConversationDrafts: one row per conversationUUID, holding nullable draft text.
 */
package ru.evlarex.data.db.telemed.draft

import androidx.room.Entity

@Entity(tableName = "ConversationDrafts", primaryKeys = ["conversationUUID"])
data class ConversationDraftEntity(
  val conversationUUID: String,
  val text: String?,
)
