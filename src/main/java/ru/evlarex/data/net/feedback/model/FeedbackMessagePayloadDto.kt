/*
 * Body for posting a message; its text goes under key text.
 */
package ru.evlarex.data.net.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackMessagePayloadDto(
  @SerializedName("text") val text: String?,
)
