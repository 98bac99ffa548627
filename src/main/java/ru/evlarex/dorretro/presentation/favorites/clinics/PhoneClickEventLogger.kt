/*
 * Adapts an AnalyticsLogger to a one-argument function, so invoking it with an AnalyticsEvent
 * forwards that event to logEvent and returns nothing.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent

internal class PhoneClickEventLogger(analyticsLogger: AnalyticsLogger) : Function1<AnalyticsEvent, Unit> {
    private final var analyticsLogger: AnalyticsLogger

    init {
        this.analyticsLogger = analyticsLogger
    }

    override operator fun invoke(event: AnalyticsEvent) {
        this.analyticsLogger.logEvent(event)
    }
}
