/*
 * Wraps the appointment under its "appointment" key; the appointment may be null.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class DetailedAppointmentResponseDto(
    @SerializedName("appointment") val appointment: DetailedAppointmentDto?,
)
