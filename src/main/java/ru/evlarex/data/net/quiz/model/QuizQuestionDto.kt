/*
 * Gson model of one quiz question: its text, optional image, question type and answer options.
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

data class QuizQuestionDto(
  @SerializedName("id")
  val id: Int,
  @SerializedName("text")
  val text: String?,
  @SerializedName("img_url")
  val imageUrl: String?,
  @SerializedName("type")
  val type: QuizQuestionTypeDto?,
  @SerializedName("options")
  val options: List<QuizOptionDto>,
)
