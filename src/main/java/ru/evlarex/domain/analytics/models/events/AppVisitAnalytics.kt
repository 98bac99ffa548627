/*
 * Event class taking its name, target systems and parameters from the caller; its companion
 * defines nothing.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class AppVisitAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>,
) : AnalyticsEvent(name, analyticTypes, parameters) {
    companion object {
    }
}
