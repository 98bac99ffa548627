/*
 * Declares the "diary_notification" event, whose parameter map comes entirely from the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

/**
 * Analytics trait only for Amplitude.
 */
internal class DiaryNotificationAnalytics(map: Map<String, Any?>) :
    AnalyticsEvent("diary_notification", listOf(AnalyticsSystemType.AMPLITUDE), map) {
    companion object
}
