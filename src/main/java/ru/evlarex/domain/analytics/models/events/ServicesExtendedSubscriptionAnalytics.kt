/*
 * Defines the services_extended_subscription_bottomsheet event for every AnalyticsSystemType
 * entry, carrying a caller-built parameter map; its companion is empty.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class ServicesExtendedSubscriptionAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "services_extended_subscription_bottomsheet",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object
}
