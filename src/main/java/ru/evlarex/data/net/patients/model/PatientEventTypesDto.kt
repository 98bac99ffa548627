/*
 * Wraps the list under the "types" key; a missing key leaves null.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class PatientEventTypesDto(
  @SerializedName("types")
  val types: List<PatientEventTypeDto>?
)
