/*
 * Flattens a PatientRecommendation into one TypeRecommendationUiModel per entry in types, in the
 * same order, and copies the patient's whom and id into each; empty types gives an empty list.
 */
package ru.evlarex.dorretro.presentation.recommendation.model

import ru.evlarex.domain.recommendation.model.PatientRecommendation

internal fun PatientRecommendation.toTypeRecommendationUiModels(): List<TypeRecommendationUiModel> {
    return types.map {
        TypeRecommendationUiModel(
            appointmentService = it.appointmentService,
            total = it.total,
            type = it.type,
            typeName = it.typeName,
            whom = whom,
            patientId = id
        )
    }
}
