/*
 * An error event with the fixed name subscription_payment_error, sent to every AnalyticsSystemType
 * entry with whatever parameters the caller supplies.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SubscriptionPaymentErrorAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = EVENT_NAME,
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object {
        private const val EVENT_NAME = "subscription_payment_error"
    }
}
