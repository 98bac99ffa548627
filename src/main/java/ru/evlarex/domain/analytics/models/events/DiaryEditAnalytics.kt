/*
 * Declares the "diary_edit" event, which sends the caller's map to every analytics system.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class DiaryEditAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("diary_edit", AnalyticsSystemType.entries, map) {
    companion object
}
