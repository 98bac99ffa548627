package ru.evlarex.domain.patients.model

/**
 * [showInPatientForm] limits the questions to those of the patient form; null asks for all.
 */
data class GetMedCardQuestionParams(
    val patientId: Int,
    val showInPatientForm: Boolean? = null,
)
