package ru.evlarex.domain.telemed.model

/**
 * patientId is nullable but has no default, so it must be passed. The untyped lists default to
 * null.
 */
data class UpdateSymptomatorProfilePayload(
    val symptomatorProfileId: Int,
    val patientId: Int?,
    val clientType: SymptomatorClientType,
    val symptoms: List<*>? = null,
    val additionalSymptoms: List<*>? = null,
    val answers: List<*>? = null,
    val skippedQuestions: List<*>? = null,
)
