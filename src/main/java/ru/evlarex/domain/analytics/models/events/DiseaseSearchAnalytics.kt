/*
 * Declares the "disease_search" event, which sends the caller's map to every system.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class DiseaseSearchAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("disease_search", AnalyticsSystemType.entries, map) {
    companion object
}
