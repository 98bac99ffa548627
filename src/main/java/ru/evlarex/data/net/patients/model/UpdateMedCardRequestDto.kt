/*
 * Update body for the med card; Gson writes the private list under "questions".
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class UpdateMedCardRequestDto(
  @SerializedName("questions")
  private val questions: ArrayList<MedCardQuestionRequestDto>?
)
