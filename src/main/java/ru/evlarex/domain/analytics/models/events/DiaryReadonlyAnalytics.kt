package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * Analytics trait for checking diary if only readable or editable.
 */
internal class DiaryReadonlyAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("diary_readonly", AnalyticsSystemType.entries, map) {
    /**
     * Fixed name "diary_readonly"; sent to every analytics system.
     */
    companion object
}
