/*
 * Builds Amplitude-only events named "subscription_promocode" for submitting a promo code and for
 * a failed promo code, each tagged with the start flow.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData

class SubscriptionPromocodeAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = "subscription_promocode",
    analyticTypes = listOf(AnalyticsSystemType.AMPLITUDE),
    parameters = parameters
) {
    companion object {

        fun createSubmitEvent(
            startFlow: StartFlow,
            personalization: PersonalizationAnalyticData?
        ): SubscriptionPromocodeAnalytics = SubscriptionPromocodeAnalytics(
            parameters = buildMap {
                put("eventaction", "submit")
                put("start_flow", startFlow.value)
                // Personalization entries are put last, so any of them sharing a key with
                // "eventaction" or "start_flow" replaces that value; a null personalization leaves
                // only those two entries.
                personalization?.run {
                    putAll(toAnalyticsMap(emptyList()))
                }
            }
        )

        /**
         * The fail event carries no personalization data, only the action and the start flow.
         */
        fun createFailEvent(
            startFlow: StartFlow
        ): SubscriptionPromocodeAnalytics = SubscriptionPromocodeAnalytics(
            parameters = mapOf(
                "eventaction" to "fail",
                "start_flow" to startFlow.value
            )
        )
    }
}
