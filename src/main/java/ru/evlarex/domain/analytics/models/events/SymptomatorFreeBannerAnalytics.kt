/*
 * Declares the symptomator_free_banner analytics event, aimed at every AnalyticsSystemType entry,
 * with parameters passed in by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SymptomatorFreeBannerAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "symptomator_free_banner",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object
}
