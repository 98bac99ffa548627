/*
 * Builds AppsFlyer events and passes each one to the analytics logger as soon as it is made. The
 * companion maps a city id to a feed id and builds two event shapes: content views that carry an
 * id and the feed, and purchases that also carry revenue in roubles. The four view methods choose
 * the feed by city, the step and count methods use fixed feeds and amounts, and start and finish
 * send bare named events.
 */
package ru.evlarex.dorretro.analytics.models.appsflyer

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.analytics.models.events.AppsflyerSpecificAnalytics

internal class AppsflyerEventsFactoryImpl(
    private val analyticsLogger: AnalyticsLogger,
) : AppsflyerEventsFactory {
    companion object {
        // Идентификатор фида по городу; для прочих городов фида нет
        fun feedFor(cityId: Int) = when (cityId) {
            2 -> "3162405_18"
            263 -> "3162405_17"
            else -> null
        }

        /**
         * The trg_feed key is always put in the map, with a null value for cities that have no
         * feed.
         */
        fun contentViewEvent(id: Int, feedId: String?) =
            AppsflyerSpecificAnalytics(
                name = "af_content_view",
                parameters = mapOf(
                    "af_content_id" to id,
                    "trg_feed" to feedId,
                )
            )

        /**
         * Unlike a content view, the feed here is never null and the currency is always RUB.
         */
        fun purchaseEvent(feedId: String, id: Int, revenue: Int) =
            AppsflyerSpecificAnalytics(
                name = "af_purchase",
                parameters = mapOf(
                    "af_revenue" to revenue,
                    "af_content_id" to id,
                    "af_currency" to "RUB",
                    "trg_feed" to feedId,
                )
            )
    }

    /**
     * logEvent, logPositions, logFurlEvent and logDoctorView all send the same content-view event,
     * the feed chosen by the city id.
     */
    override fun logEvent(cityId: Int, event: Int) {
        analyticsLogger.logEvent(contentViewEvent(event, feedFor(cityId)))
    }

    override fun logPositions(cityId: Int, clinicId: Int) {
        analyticsLogger.logEvent(contentViewEvent(clinicId, feedFor(cityId)))
    }

    override fun logFurlEvent(cityId: Int, furlId: Int) {
        analyticsLogger.logEvent(contentViewEvent(furlId, feedFor(cityId)))
    }

    override fun logDoctorView(cityId: Int, doctorId: Int) {
        analyticsLogger.logEvent(contentViewEvent(doctorId, feedFor(cityId)))
    }

    /**
     * Only a name is given, so no parameters are passed with this event.
     */
    override fun logStart() {
        analyticsLogger.logEvent(AppsflyerSpecificAnalytics(name = "af_complete_registration"))
    }

    override fun logStep(id: Int) {
        // Fixed feed and revenue: city 263's feed with 600.
        analyticsLogger.logEvent(purchaseEvent("3162405_17", id, 600))
    }

    override fun logCount(id: Int) {
        // Fixed feed and revenue: city 2's feed with 400.
        analyticsLogger.logEvent(purchaseEvent("3162405_18", id, 400))
    }

    /**
     * Like logStart, this sends a named event with no parameters.
     */
    override fun logFinish() {
        analyticsLogger.logEvent(AppsflyerSpecificAnalytics(name = "af_login"))
    }

}
