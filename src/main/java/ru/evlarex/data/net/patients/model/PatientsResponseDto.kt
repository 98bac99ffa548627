/*
 * Patient list response; the JSON key "items" fills patients, null if absent.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

class PatientsResponseDto(
  @SerializedName("items")
  val patients: List<PatientDto>?
)
