/*
 * Event sent only to AppsFlyer; the caller chooses the name, and parameters default to an empty
 * map.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class AppsflyerSpecificAnalytics(
    name: String,
    parameters: Map<String, Any?> = emptyMap(),
) : AnalyticsEvent(name, listOf(AnalyticsSystemType.APPSFLYER), parameters)
