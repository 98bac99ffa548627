/*
 * Declares the "city_popup" event, which passes the caller's parameter map unchanged to every
 * entry of AnalyticsSystemType.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class CityPopupAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent(name = "city_popup",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = map) {
    companion object
}
