/*
 * Gson request body that sends the chosen answer option ids under "option_ids".
 */
package ru.evlarex.data.net.quiz.model

import com.google.gson.annotations.SerializedName

data class QuizResultParamsDto(
  @SerializedName("option_ids")
  val optionIds: List<Int>
)
