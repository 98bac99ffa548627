/*
 * Mirrors a rating record with two separate integer scores, consultation and service, plus text
 * and a published_at timestamp kept as a raw string.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationResponseDto(
  @SerializedName("id") val id: Int? = null,
  @SerializedName("response_id") val responseId: Int? = null,
  @SerializedName("consultation_rating") val consultationRating: Int? = null,
  @SerializedName("service_rating") val serviceRating: Int? = null,
  @SerializedName("text") val text: String? = null,
  @SerializedName("published_at") val publishedAt: String? = null
)
