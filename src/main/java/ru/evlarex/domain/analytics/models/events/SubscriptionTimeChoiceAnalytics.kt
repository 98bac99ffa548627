/*
 * Declares the subscription_time_choice analytics event, aimed at every AnalyticsSystemType entry;
 * callers pass the full parameter map to the constructor.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SubscriptionTimeChoiceAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "subscription_time_choice",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object
}
