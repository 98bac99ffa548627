/*
 * One medical card answer as read from JSON, linked by ids to its question and that question's
 * category. Unlike the other fields, id defaults to 0 rather than null.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class MedCardAnswerDto(
  @SerializedName("id")
  var id: Int = 0,
  @SerializedName("medical_card_question_id")
  var medicalCardQuestionId: Int? = null,
  @SerializedName("medical_card_question_category_id")
  var medicalCardQuestionCategoryId: Int? = null,
  @SerializedName("value")
  var value: String? = null,
  @SerializedName("comment")
  var comment: String? = null,
)
