/*
 * Declares the "diary" event, which sends the caller's map to every analytics system.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class DiaryAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("diary", AnalyticsSystemType.entries, map) {
    companion object
}
