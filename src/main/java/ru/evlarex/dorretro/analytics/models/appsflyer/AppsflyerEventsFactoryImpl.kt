package ru.evlarex.dorretro.analytics.models.appsflyer

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.analytics.models.events.AppsflyerSpecificAnalytics

internal class AppsflyerEventsFactoryImpl(
    private val analyticsLogger: AnalyticsLogger,
) : AppsflyerEventsFactory {
    companion object {
        // Идентификатор фида по типу; для прочих типов фида нет
        fun feedFor(feedType: Int) = when (feedType) {
            2 -> "3162405_18"
            263 -> "3162405_17"
            else -> null
        }

        fun contentViewEvent(id: Int, feedId: String?) =
            AppsflyerSpecificAnalytics(
                eventId = "af_content_view",
                params = mapOf(
                    "af_content_id" to id,
                    "trg_feed" to feedId,
                )
            )

        /**
         * Revenue is a whole amount in RUB, as fixed by af_currency.
         */
        fun purchaseEvent(feedId: String, id: Int, revenue: Int) =
            AppsflyerSpecificAnalytics(
                eventId = "af_purchase",
                params = mapOf(
                    "af_revenue" to revenue,
                    "af_content_id" to id,
                    "af_currency" to "RUB",
                    "trg_feed" to feedId,
                )
            )
    }

    /**
     * logPair, logPositions and logCounters all send the same content-view event.
     */
    override fun logPair(feedType: Int, id: Int) {
        analyticsLogger.logEvent(contentViewEvent(id, feedFor(feedType)))
    }

    override fun logPositions(feedType: Int, id: Int) {
        analyticsLogger.logEvent(contentViewEvent(id, feedFor(feedType)))
    }

    override fun logCounters(feedType: Int, id: Int) {
        analyticsLogger.logEvent(contentViewEvent(id, feedFor(feedType)))
    }

    override fun logStart() {
        analyticsLogger.logEvent(AppsflyerSpecificAnalytics(eventId = "af_complete_registration"))
    }

    override fun logStep(id: Int) {
        // Fixed feed and revenue: feed type 263's feed with 600.
        analyticsLogger.logEvent(purchaseEvent("3162405_17", id, 600))
    }

    override fun logCount(id: Int) {
        // Fixed feed and revenue: feed type 2's feed with 400.
        analyticsLogger.logEvent(purchaseEvent("3162405_18", id, 400))
    }

    override fun logFinish() {
        analyticsLogger.logEvent(AppsflyerSpecificAnalytics(eventId = "af_login"))
    }

}
