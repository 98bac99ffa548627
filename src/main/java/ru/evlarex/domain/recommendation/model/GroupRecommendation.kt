/*
 * Groups recommendations under an optional title; isDeleted is false unless set.
 */
package ru.evlarex.domain.recommendation.model

data class GroupRecommendation(
    val title: String?,
    val recommendations: List<Recommendation>,
    val isDeleted: Boolean = false,
)
