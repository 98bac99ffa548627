package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.DiaryNotificationAnalytics

/**
 * The values every notifications analytics event carries, and which one-off events were sent.
 */
internal class NotificationsAnalyticsProvider(
    val analyticsLogger: AnalyticsLogger,
    val healthtrackerId: Int,
    val diaryName: String,
    val startFlow: StartFlow,
) {
    var openSent: Boolean = false
    var startSent: Boolean = false

    /**
     * Reports a successful save with the number of notifications now stored.
     */
    fun trackDiaryNotification(count: Int) {
        analyticsLogger.logEvent(
            DiaryNotificationAnalytics(
                mapOf(
                    "eventaction" to "success",
                    "healthtracker_id" to healthtrackerId,
                    "diary_name" to diaryName,
                    "start_flow" to startFlow.value,
                    "notifications_enabled_num" to count,
                )
            )
        )
    }
}
