/*
 * Builds user_profile_subscription events for the auto-pay enable click and the cancel click,
 * aimed at every AnalyticsSystemType entry. Both factories record the event label, the tariff
 * interval converted by toApiValue and the tariff period. They differ only in eventaction.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.toApiValue

class UserProfileSubscriptionAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "user_profile_subscription",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object {
        fun enableAutoPayClick(
            eventLabel: String,
            interval: TariffInterval?,
            tariffPeriod: Int?
        ): UserProfileSubscriptionAnalytics = UserProfileSubscriptionAnalytics(
            mapOf(
                "eventaction" to "enable_auto_pay_click",
                "eventlabel" to eventLabel,
                "tariff_interval" to interval.toApiValue(),
                "tariff_period" to tariffPeriod
            )
        )

        fun cancelClick(
            eventLabel: String,
            interval: TariffInterval?,
            tariffPeriod: Int?
        ): UserProfileSubscriptionAnalytics = UserProfileSubscriptionAnalytics(
            mapOf(
                "eventaction" to "cancel_click",
                "eventlabel" to eventLabel,
                "tariff_interval" to interval.toApiValue(),
                "tariff_period" to tariffPeriod
            )
        )
    }
}
