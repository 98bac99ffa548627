/*
 * Defines the medcard events event, sent to every analytics system type with parameters from the
 * caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class MedcardEventsAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "medcard_events",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object
}
