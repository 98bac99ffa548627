/*
 * Logs a recommendations click and starts RecommendationsActivity with
 * RecommendationsInput.Default, whose activeScreen is PROFILE.
 */
package ru.evlarex.dorretro.presentation.main.profile

import ru.evlarex.domain.analytics.models.RecommendationsActiveScreen
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.dorretro.presentation.recommendation.RecommendationsActivity
import ru.evlarex.dorretro.presentation.recommendation.model.RecommendationsInput

internal class OpenRecommendations(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.analyticsLogger.logEvent(
            UserProfileMainAnalytics(
                mapOf("eventaction" to "click", "eventlabel" to "recommendations"),
            ),
        )
        // The activity is started through its own start helper, which takes the context and input
        // as named arguments, instead of through an intent built here as OpenNotifications does.
        RecommendationsActivity.start(
            context = fragment.requireContext(),
            input = RecommendationsInput.Default(
                activeScreen = RecommendationsActiveScreen.PROFILE,
            ),
        )
    }
}
