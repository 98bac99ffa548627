/*
 * Main-info questions of the patient form: full name, gender, birthday and main-patient flag.
 */
package ru.dorretro.core.ui.model

enum class PatientFormMainInfoQuestionType {
    FULL_NAME,
    GENDER,
    BIRTHDAY,
    IS_PATIENT_MAIN,
}
