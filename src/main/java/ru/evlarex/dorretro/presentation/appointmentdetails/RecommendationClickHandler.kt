/*
 * Handles a tap on a service recommendation card. It logs a click analytics event tagged with the
 * booking-card screen and the recommendation's type, then opens the recommendation.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.analytics.models.events.RecommendationCardAnalytics
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils

class RecommendationClickHandler(
    val fragment: AppointmentDetailsFragment,
) : (ServiceRecommendation, Int) -> Unit {
    override fun invoke(recommendation: ServiceRecommendation, position: Int) {
        fragment.viewModel
            .analyticsLogger
            .logEvent(
                RecommendationCardAnalytics(
                    mapOf(
                        "eventaction" to "click",
                        "active_screen" to RecommendationsActiveScreen.BOOKING_CARD.value,
                        "recommendation_type" to recommendation.type
                    )
                )
            )
        // requireContext throws if the fragment is not attached, and by then the click event has
        // already been logged.
        SearchDetailsUtils.openRecommendation(
            fragment.requireContext(),
            recommendation = recommendation,
            null,
        )
    }
}
