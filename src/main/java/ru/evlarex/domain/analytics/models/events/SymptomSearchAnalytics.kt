/*
 * Declares the symptom_search analytics event, aimed at every AnalyticsSystemType entry, with the
 * parameter map passed in by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SymptomSearchAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "symptom_search",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object
}
