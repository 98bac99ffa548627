/*
 * Holds one page of appointments together with the page number, total count and page count, none
 * of them declared nullable.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class AppointmentsResponseDto(
  @SerializedName("appointments") val appointments: List<AppointmentDto>,
  @SerializedName("page") val page: Int,
  @SerializedName("total") val total: Int,
  @SerializedName("pages") val pages: Int,
)
