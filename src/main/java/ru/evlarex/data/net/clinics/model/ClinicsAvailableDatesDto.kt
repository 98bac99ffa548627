/*
 * Gson model of an available-dates range with nullable from and to strings.
 */
package ru.evlarex.data.net.clinics.model

import com.google.gson.annotations.SerializedName

data class ClinicsAvailableDatesDto(
  @SerializedName("from")
  val from: String?,
  @SerializedName("to")
  val to: String?
)
