/*
 * Wraps a generic event whose name, target systems and parameters are all chosen by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class CreateItineraryAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(name, analyticTypes, parameters) {
    companion object
}
