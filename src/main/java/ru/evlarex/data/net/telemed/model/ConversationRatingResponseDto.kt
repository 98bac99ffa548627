/*
 * Carries a required rating text and an optional comment under JSON keys text and comment.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationRatingResponseDto(
  @SerializedName("text") val text: String,
  @SerializedName("comment") val comment: String? = null
)
