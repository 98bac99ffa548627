/*
 * Events named "ban_warning" for all analytics systems. The factories fix eventaction and add
 * either a ban type or an eventlabel.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class BanWarningAnalytics(
    parameters: Map<String, Any?>,
) : AnalyticsEvent(
    name = "ban_warning",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters,
) {
    companion object {
        /**
         * The show and exit factories put the caller's ban type under ban_type and set no
         * eventlabel; for example, exitWithBanType("x") yields eventaction "exit" and ban_type
         * "x".
         */
        fun showWithBanType(banType: String): BanWarningAnalytics = BanWarningAnalytics(
            parameters = mapOf(
                "eventaction" to "show",
                "ban_type" to banType,
            ),
        )

        fun exitWithBanType(banType: String): BanWarningAnalytics = BanWarningAnalytics(
            parameters = mapOf(
                "eventaction" to "exit",
                "ban_type" to banType,
            ),
        )

        /**
         * The click factories set eventaction "click" with a fixed eventlabel and no ban_type, so
         * these helpers cannot tie a click to a ban type.
         */
        fun continueClick(): BanWarningAnalytics = BanWarningAnalytics(
            parameters = mapOf(
                "eventaction" to "click",
                "eventlabel" to "continue",
            ),
        )

        fun legalOfferClick(): BanWarningAnalytics = BanWarningAnalytics(
            parameters = mapOf(
                "eventaction" to "click",
                "eventlabel" to "legal_offer",
            ),
        )

        fun waitClick(): BanWarningAnalytics = BanWarningAnalytics(
            parameters = mapOf(
                "eventaction" to "click",
                "eventlabel" to "wait",
            ),
        )

        fun extendedSubscriptionClick(): BanWarningAnalytics = BanWarningAnalytics(
            parameters = mapOf(
                "eventaction" to "click",
                "eventlabel" to "extended_subscription",
            ),
        )
    }
}
