/*
 * Gson maps the JSON strings "single_choice" and "multiple_choice" to these question kinds.
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

enum class QuizQuestionTypeDto {
  @SerializedName("single_choice")
  SINGLE_CHOICE,
  @SerializedName("multiple_choice")
  MULTI_CHOICE
}
