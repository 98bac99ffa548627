/*
 * Message kinds read from the type field; any other string reads as null.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

enum class FeedbackMessageTypeDto {
  @SerializedName("message_sent")
  MESSAGE_SENT,
  @SerializedName("system")
  SYSTEM,
  @SerializedName("closed")
  CLOSED,
}
