/*
 * Gson maps the JSON strings "standard" and "true_false" to these quiz kinds.
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

enum class QuizTypeDto {
  @SerializedName("standard")
  STANDARD,
  @SerializedName("true_false")
  TRUE_FALSE
}
