/*
 * Declares the "diary_add" event, sent only to Amplitude with the caller's map.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class DiaryAddAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("diary_add", listOf(AnalyticsSystemType.AMPLITUDE), map) {
    companion object
}
