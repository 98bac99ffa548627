package ru.evlarex.dorretro.presentation.recommendation

import ru.evlarex.dorretro.presentation.recommendation.adapter.TypeRecommendationsAdapter

internal class TypeRecommendationsSectionListener(private val fragment: TypeRecommendationsFragment): TypeRecommendationsAdapter.RecommendationSectionListener{
    /**
     * The section's service, patient and type are forwarded unchanged to the preview, which opens
     * that section's recommendations.
     */
    override fun onSectionAction(appointmentServiceId: Int?, patientId: Int, type: String) {
        fragment.previewContractLazy.value.updatePreview(
            appointmentServiceId = appointmentServiceId,
            patientId = patientId,
            type = type,
        )
    }
}
