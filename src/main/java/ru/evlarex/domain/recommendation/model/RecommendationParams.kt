/*
 * Wraps a single service id as recommendation parameters.
 */
package ru.evlarex.domain.recommendation.model

data class RecommendationParams(
    val serviceId: Int
)
