package ru.evlarex.domain.appointments.model

/**
 * Identifies the booking whose required patient fields are asked for: by the schedule's [rtaId],
 * or by clinic and workplace.
 */
data class AppointmentFieldsPayload(
    val rtaId: String?,
    val clinicId: Int?,
    val workplaceId: Int?,
)
