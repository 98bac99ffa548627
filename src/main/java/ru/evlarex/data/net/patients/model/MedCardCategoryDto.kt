/*
 * One medical card category from JSON, with its name, icon URL, nested questions and optional
 * special type. The special type marks chronic diseases, hereditary diseases or body parameters.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class MedCardCategoryDto(
  @SerializedName("id")
  var id: Int? = null,
  @SerializedName("name")
  var name: String? = null,
  @SerializedName("icon_url")
  var iconUrl: String? = null,
  @SerializedName("special_type")
  var specialType: CategorySpecialTypeDto? = null,
  @SerializedName("questions")
  var questions: List<MedCardQuestionDto>? = null,
)
