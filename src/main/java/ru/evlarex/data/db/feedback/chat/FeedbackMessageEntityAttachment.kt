/*
 * Attachment fields embedded into message rows; the attachment_ prefix keeps them apart from the
 * host row's own id and text columns.
 */
package ru.evlarex.data.db.feedback.chat

import androidx.room.ColumnInfo

data class FeedbackMessageEntityAttachment(
  @ColumnInfo(name = "attachment_id") val id: String?,
  @ColumnInfo(name = "attachment_name") val name: String?,
  @ColumnInfo(name = "attachment_ext") val ext: String?,
  @ColumnInfo(name = "attachment_url") val url: String?,
  @ColumnInfo(name = "attachment_size_bytes") val sizeBytes: Long?,
)
