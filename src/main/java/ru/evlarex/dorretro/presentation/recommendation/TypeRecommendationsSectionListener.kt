package ru.evlarex.dorretro.presentation.recommendation

import ru.evlarex.dorretro.presentation.recommendation.adapter.TypeRecommendationsAdapter

class TypeRecommendationsSectionListener(private val fragment: TypeRecommendationsFragment): TypeRecommendationsAdapter.RecommendationSectionListener{
    /**
     * The section's points, image and type name are forwarded unchanged to the preview, with type
     * becoming the name.
     */
    override fun onSectionAction(pointsCount: Int, imageRes: Int?, type: String) {
        fragment.previewContractLazy.updatePreview(
            pointsCount = pointsCount,
            imageRes = imageRes,
            name = type,
        )
    }
}
