package ru.evlarex.domain.patients.model

/**
 * Marks an event of the patient's history as visited or not.
 */
data class UpdatePatientEventRequest(
    val patientId: Int,
    val eventId: Int,
    val wasVisited: Boolean?,
)
