/*
 * Gson maps "with_images" to LIGHT and "without_images" to DARK. Unknown strings deserialize to
 * null.
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

enum class QuizStyleDto {
  @SerializedName("with_images")
  LIGHT,
  @SerializedName("without_images")
  DARK
}
