/*
 * Builds the "subscription_statistics" click event with the given label and sends it to every
 * analytics system type. The start flow goes under the key "flow", unlike the "start_flow" key
 * used by the promo code events.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SubscriptionStatisticsAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = name,
    analyticTypes = analyticTypes,
    parameters = parameters
) {
    companion object {

        fun createStatisticsClick(
            label: String,
            startFlow: StartFlow
        ) = SubscriptionStatisticsAnalytics(
            "subscription_statistics",
            AnalyticsSystemType.entries,
            mapOf(
                "eventaction" to "click",
                "eventlabel" to label,
                "flow" to startFlow.value
            )
        )
    }
}
