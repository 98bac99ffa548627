/*
 * Declares the tutorial analytics event, aimed at every AnalyticsSystemType entry, with the
 * parameter map passed in by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class TutorialAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "tutorial",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object
}
