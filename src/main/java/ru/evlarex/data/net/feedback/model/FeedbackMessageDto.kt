/*
 * Gson shapes for one support message and its attached files. Every field is nullable, so readers
 * must supply defaults, and created_at stays a raw string, unparsed here.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * A message in a support request; a message without text is a file.
 */
data class FeedbackMessageDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("user_id") val userId: Int?,
  @SerializedName("type") val type: FeedbackMessageTypeDto?,
  @SerializedName("viewed") val viewed: Boolean?,
  @SerializedName("text") val text: String?,
  @SerializedName("created_at") val createdAt: String?,
  @SerializedName("is_media") val isMedia: Boolean?,
  @SerializedName("attachments") val attachments: List<FeedbackMessageAttachmentDto>?,
)

/**
 * One attached file: its id, name, extension, download url and size in bytes as a Long, each
 * possibly missing.
 */
data class FeedbackMessageAttachmentDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("name") val name: String?,
  @SerializedName("ext") val ext: String?,
  @SerializedName("url") val url: String?,
  @SerializedName("size_bytes") val sizeBytes: Long?,
)
