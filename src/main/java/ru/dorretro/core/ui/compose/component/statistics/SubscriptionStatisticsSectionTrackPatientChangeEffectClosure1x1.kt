/*
 * A launched-effect body that logs a show_button analytics event whenever it runs with fewer than
 * five patients.
 */
package ru.dorretro.core.ui.compose.component.statistics

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.SubscriptionPatientsAnalytics

internal class SubscriptionStatisticsSectionTrackPatientChangeEffectClosure1x1(
    val state: StatisticsPatientsState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The limit is strict: with five or more patients nothing is logged.
        if (state.patients.value.size < 5) {
            state.analyticsLogger.logEvent(
                SubscriptionPatientsAnalytics(mapOf("eventaction" to "show_button"))
            )
        }
    }
}
