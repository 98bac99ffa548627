/*
 * Gson model of a quiz summary for listings. Every field is nullable and gets a default when it is
 * mapped.
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

data class QuizPreviewDto(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("img_url")
  val image: String?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("finished")
  val isFinished: Boolean?,
)
