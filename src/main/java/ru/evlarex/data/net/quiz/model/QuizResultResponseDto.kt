/*
 * Gson wrapper that takes the quiz outcome from the JSON field "result".
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

data class QuizResultResponseDto(
  @SerializedName("result")
  val result: QuizResultDto
)
