/*
 * Upload progress row keyed by file URI, so there is one row per file.
 */
package ru.evlarex.data.db.inmemory.telemed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ChatFileUploads")
data class ChatFileUploadEntity(
  @PrimaryKey
  val fileUri: String,
  val progress: Int,
)
