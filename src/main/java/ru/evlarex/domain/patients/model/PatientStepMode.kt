package ru.evlarex.domain.patients.model

/**
 * How the patient form is shown: as a step of a longer flow, alone, or alone from the diaries.
 */
enum class PatientStepMode {
    FLOW,
    SINGLE,
    SINGLE_DIARIES,
}
