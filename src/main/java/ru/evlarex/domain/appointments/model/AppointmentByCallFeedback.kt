/*
 * Like the call event, plus an integer time, but without selection or listing data.
 */
package ru.evlarex.domain.appointments.model

data class AppointmentByCallFeedback(
    val clinicId: Int,
    val phone: String,
    val time: Int,
    val promotionId: Int?,
    val doctorId: Int?,
    val serviceId: Int?,
)
