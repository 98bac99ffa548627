package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * The user's rating of a finished conversation and of the service.
 */
data class TelemedConversationDto(
  @SerializedName("consultation_rating") val consultationRating: Float?,
  @SerializedName("text") val text: String?,
  @SerializedName("is_validate_text") val isValidateText: Boolean?,
  @SerializedName("service_rating") val serviceRating: Float?,
  @SerializedName("responses") val responses: List<ConversationRatingResponseDto>?,
)
