package ru.evlarex.domain.patients.model

/**
 * The events of the patient's history to list; [types] limits them to those event types, empty
 * for all.
 */
data class PatientEventsParams(
    val patientId: Int,
    val types: List<String> = emptyList(),
)
