/*
 * Gson model of one suspend reason; all four fields are nullable, so missing JSON keys become
 * null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class SuspendReasonDto(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("text")
  val text: String?,
  @SerializedName("has_comment")
  val hasComment: Boolean?,
  @SerializedName("comment_placeholder")
  val commentPlaceholder: String?
)
