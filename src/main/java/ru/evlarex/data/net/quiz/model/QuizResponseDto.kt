/*
 * Gson wrapper that takes the quiz object from the JSON field "quiz".
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

data class QuizResponseDto(
  @SerializedName("quiz")
  val quiz: QuizDto
)
