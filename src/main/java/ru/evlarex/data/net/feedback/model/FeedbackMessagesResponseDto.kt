package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a request's messages; cursor points at the next page.
 */
data class FeedbackMessagesResponseDto(
  @SerializedName("messages") val messages: List<FeedbackMessageDto>?,
  @SerializedName("cursor") val cursor: Int?,
)
