/*
 * Declares the update_payment_info_screen analytics event, aimed at every AnalyticsSystemType
 * entry, with parameters passed in by the caller.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class UpdatePaymentInfoScreenAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "update_payment_info_screen",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object
}
