/*
 * Builds the "app_review_popup" show event for all analytics systems in the general flow; the two
 * factories differ only in the eventlabel they set.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class AppReviewPopupAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "app_review_popup",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters,
) {
    companion object {
        /**
         * Takes any label string as is; createFirstPartSuccess makes the same call with
         * "first_part_success".
         */
        fun createWithLabel(eventLabel: String): AppReviewPopupAnalytics = AppReviewPopupAnalytics(
            parameters = mapOf(
                "eventaction" to "show",
                "flow" to "general",
                "eventlabel" to eventLabel,
            )
        )
        fun createFirstPartSuccess(): AppReviewPopupAnalytics = AppReviewPopupAnalytics(
            parameters = mapOf(
                "eventaction" to "show",
                "flow" to "general",
                "eventlabel" to "first_part_success",
            )
        )
    }
}
