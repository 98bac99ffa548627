/*
 * A recommendation with a required service, tags and a deletion flag; patientId and its text
 * fields can be null.
 */
package ru.evlarex.domain.recommendation.model

data class Recommendation(
    val id: Int,
    val patientId: Int?,
    val whom: String?,
    val frequency: String?,
    val relatedUrl: String?,
    val type: String?,
    val service: RecommendationService,
    val tags: List<String>,
    val isDeleted: Boolean
)
