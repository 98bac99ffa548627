/*
 * Summary of one recommendation type: its name, total count and optional appointment service.
 */
package ru.evlarex.domain.recommendation.model

data class TypeRecommendationPreview(
    val appointmentService: AppointmentService?,
    val total: Int,
    val type: String,
    val typeName: String
)
