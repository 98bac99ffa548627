package ru.evlarex.domain.patients.model

/**
 * The answers of the patient's medical card to save.
 */
data class UpdateMedCardRequest(
    val patientId: Int,
    val questions: List<MedCardQuestionRequest>,
)
