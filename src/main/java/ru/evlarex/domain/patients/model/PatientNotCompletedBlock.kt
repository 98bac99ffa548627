package ru.evlarex.domain.patients.model

/**
 * The part of the patient's profile still to fill in before a doctor chat; NONE when all is filled.
 */
enum class PatientNotCompletedBlock {
    NONE,
    PATIENT_MAIN_INFO,
    PATIENT_MEASUREMENTS,
    PATIENT_FILES,
}
