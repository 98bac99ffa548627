/*
 * Gson models of telemedicine responses. Each entry pairs a response with its navigator category,
 * user and doctor.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * The responses users left about telemedicine conversations.
 */
data class TelemedResponsesDto(
  @SerializedName("responses") val responses: List<TelemedResponseDto>?,
)

/**
 * Any of the four parts may be null when the JSON omits it.
 */
data class TelemedResponseDto(
  @SerializedName("navigator") val navigator: NavigatorCategoryDataDto?,
  @SerializedName("user") val user: ConversationEventUserDto?,
  @SerializedName("doctor") val doctor: TelemedDoctorDto?,
  @SerializedName("response") val response: ConversationResponseDto?,
)
