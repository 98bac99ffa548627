package ru.evlarex.domain.analytics.models.events

/**
 * How the patient info form was submitted: adding a profile or finishing its filling.
 */
internal enum class PatientInfoSubmitType {
    ADD,
    FINISH,
}
