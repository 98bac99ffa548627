/*
 * Declares the "diary_save_warning_bottomsheet" event, which sends the caller's map to every
 * analytics system.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class DiarySaveWarningBottomsheetAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("diary_save_warning_bottomsheet", AnalyticsSystemType.entries, map) {
    companion object
}
