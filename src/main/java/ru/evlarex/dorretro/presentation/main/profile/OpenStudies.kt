/*
 * Logs a click on the questions item and starts StudiesActivity, passing it only the fragment's
 * context.
 */
package ru.evlarex.dorretro.presentation.main.profile

import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.dorretro.presentation.studies.StudiesActivity

internal class OpenStudies(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.analyticsLogger.logEvent(
            UserProfileMainAnalytics(
                AnalyticsSystemType.entries,
                mapOf("eventaction" to "click", "eventlabel" to "questions_about_dorretro"),
            ),
        )
        StudiesActivity.start(fragment.requireContext())
    }
}
