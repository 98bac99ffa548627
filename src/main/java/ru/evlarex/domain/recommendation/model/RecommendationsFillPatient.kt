/*
 * Pairs a points count with a RecommendationsFillPatientType value.
 */
package ru.evlarex.domain.recommendation.model

data class RecommendationsFillPatient(
    val points: Int,
    val type: RecommendationsFillPatientType,

    )
