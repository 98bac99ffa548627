/*
 * Declares the subscription_symptom_search analytics event, aimed at every AnalyticsSystemType
 * entry; callers pass the whole parameter map to the constructor.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SubscriptionSymptomSearchAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "subscription_symptom_search",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object
}
