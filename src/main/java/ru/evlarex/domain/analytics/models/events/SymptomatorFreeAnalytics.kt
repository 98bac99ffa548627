/*
 * Declares the symptomator_free analytics event, aimed at every AnalyticsSystemType entry, with
 * the parameter map passed in by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SymptomatorFreeAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "symptomator_free",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object
}
