/*
 * Wraps the server's answers array, which stays null when the JSON has no answers.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class MedCardAnswersResponseDto(
  @SerializedName("answers")
  var answers: List<MedCardAnswerDto>? = null,
)
