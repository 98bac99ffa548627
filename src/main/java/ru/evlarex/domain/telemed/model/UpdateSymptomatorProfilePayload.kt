/*
 * Holds a symptomator profile update keyed by profile id and client type.
 */
package ru.evlarex.domain.telemed.model

/**
 * Each list defaults to null when the caller omits it.
 */
data class UpdateSymptomatorProfilePayload(
    val symptomatorProfileId: Int,
    val patientId: Int?,
    val clientType: SymptomatorClientType,
    val symptoms: List<SymptomatorSearchSuggest>? = null,
    val additionalSymptoms: List<String>? = null,
    val answers: List<SymptomatorProfileAnswer>? = null,
    val skippedQuestions: List<SkippedQuestion>? = null,
)
