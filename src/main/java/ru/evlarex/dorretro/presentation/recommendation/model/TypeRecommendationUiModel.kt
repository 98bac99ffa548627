/*
 * Flat record for one recommendation type that carries the owning patient's whom and id next to
 * the type's own fields; appointmentService may be null.
 */
package ru.evlarex.dorretro.presentation.recommendation.model

import ru.evlarex.domain.recommendation.model.AppointmentService

internal data class TypeRecommendationUiModel(
    val appointmentService: AppointmentService?,
    val total: Int,
    val type: String,
    val typeName: String,
    val whom: String,
    val patientId: Int
)
