/*
 * Wraps the single message returned after a post; may be null.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackMessageResponseDto(
  @SerializedName("message") val message: FeedbackMessageDto?,
)
