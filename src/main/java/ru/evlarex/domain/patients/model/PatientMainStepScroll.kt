package ru.evlarex.domain.patients.model

/**
 * The field of the patient form to scroll to, e.g. the first one that is not filled in.
 */
enum class PatientMainStepScroll {
    PATIENT_TYPE,
    FULL_NAME,
    BIRTHDAY,
    GENDER,
    PHONE,
}
