/*
 * Recommendations under one typeName and whom, with an optional appointment service.
 */
package ru.evlarex.domain.recommendation.model

data class TypeRecommendation(
    val appointmentService: AppointmentService?,
    val recommendations: List<Recommendation>,
    val typeName: String,
    val whom: String,
)
