/*
 * Wraps the JSON array under the key cases; if that array is missing, requests stays null.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackRequestsResponseDto(
  @SerializedName("cases") val requests: List<FeedbackRequestDto>?,
)
