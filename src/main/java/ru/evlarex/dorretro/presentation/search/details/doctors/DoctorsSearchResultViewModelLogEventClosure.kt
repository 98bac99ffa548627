/*
 * Adapts an AnalyticsLogger into a plain function value that forwards every analytics event it
 * receives to logEvent.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent

class DoctorsSearchResultViewModelLogEventClosure(private val logger: AnalyticsLogger) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) = logger.logEvent(event)

}
