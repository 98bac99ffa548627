/*
 * Gson model of one answer option, with its text, correctness flag and comment.
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

data class QuizOptionDto(
  @SerializedName("id")
  val id: Int,
  @SerializedName("text")
  val text: String?,
  @SerializedName("correct")
  val correct: Boolean?,
  @SerializedName("comment")
  val comment: String?,
)
