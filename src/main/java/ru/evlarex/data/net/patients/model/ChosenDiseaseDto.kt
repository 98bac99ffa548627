/*
 * Wraps a single disease id as an object with one id field for request JSON.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class ChosenDiseaseDto(
  @SerializedName("id")
  val id: Int?,
)
