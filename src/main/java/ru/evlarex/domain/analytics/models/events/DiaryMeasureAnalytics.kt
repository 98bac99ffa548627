/*
 * Declares the "diary_measure" event, sent only to Amplitude with the caller-supplied map.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class DiaryMeasureAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("diary_measure", listOf(AnalyticsSystemType.AMPLITUDE), map) {
    companion object
}
