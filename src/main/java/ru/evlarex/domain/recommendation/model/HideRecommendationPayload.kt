package ru.evlarex.domain.recommendation.model

/**
 * Which recommendation to hide, and for which patient.
 */
data class HideRecommendationPayload(
    val recommendationId: Int,
    val patientId: Int,
)
