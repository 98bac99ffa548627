/*
 * Builds the "recommendation_card" event for every entry of AnalyticsSystemType. Its only factory,
 * createClick, describes a tapped recommendation and its context. Raw inputs are adapted before
 * storage: ids go through positiveOrNull, the type through
 * AnalyticsRecommendationType.normalizeRecommendationType and the owner through
 * RecommendationConstants.toPatientSource.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsRecommendationType
import ru.evlarex.domain.analytics.models.RecommendationConstants
import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class RecommendationCardAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent("recommendation_card", AnalyticsSystemType.entries, parameters) {

    companion object {

        /**
         * "flow" is always "user_profile" and "eventaction" is always "click". "scroll_counter"
         * takes no caller input because incrementOrNull is called on a literal null.
         * promoSelection is stored as a plain Boolean. Every key stays in the map even when its
         * value is null.
         */
        @Suppress("LongParameterList")
        fun createClick(
            recommendationID: Int?,
            promoSelection: Boolean,
            selectionId: Int?,
            screen: RecommendationsActiveScreen?,
            recommendationType: String?,
            patientId: Int?,
            owner: String?
        ) = RecommendationCardAnalytics(
            mapOf(
                "flow" to "user_profile",
                "eventaction" to "click",
                "recommendation_id" to recommendationID.positiveOrNull(),
                "active_screen" to screen?.value,
                "scroll_counter" to null.incrementOrNull(),
                "recommendation_type" to AnalyticsRecommendationType.normalizeRecommendationType(recommendationType),
                "patient_id" to patientId.positiveOrNull(),
                "recommendation_owner" to RecommendationConstants.toPatientSource(owner),
                "selection_id" to selectionId.positiveOrNull(),
                "promo_selection" to promoSelection
            )
        )
    }
}
