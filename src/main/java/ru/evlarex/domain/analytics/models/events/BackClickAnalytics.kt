/*
 * Event "back_click" with parameters from the caller, sent to the systems from
 * AnalyticsSystemType.getSystemsForAppsFlyer; the companion is empty.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class BackClickAnalytics(
    parameters: Map<String, Any?>,
) : AnalyticsEvent(
    name = "back_click",
    analyticTypes = AnalyticsSystemType.getSystemsForAppsFlyer(),
    parameters = parameters,
) {
    companion object {
    }
}
