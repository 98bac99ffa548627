/*
 * Holds an appointment status as parsed JSON: a code plus title and hint, all nullable.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class AppointmentStatusDto(
  @SerializedName("code") val code : ApiAppointmentStatusCode?,
  @SerializedName("title") val title: String?,
  @SerializedName("hint") val hint: String?,
)
