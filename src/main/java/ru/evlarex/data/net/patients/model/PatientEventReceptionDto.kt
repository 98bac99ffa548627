/*
 * Reception nested in an event, read by Gson; clinic, doctor and service parse as their own
 * objects, and an absent key leaves null.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class PatientEventReceptionDto(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("clinic")
  val clinic: PatientEventClinicDto?,
  @SerializedName("doctor")
  val doctor: PatientEventDoctorDto?,
  @SerializedName("service")
  val service: PatientEventServiceDto?
)
