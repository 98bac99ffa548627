/*
 * Builds the subscription_tariff event for a tariff click. It collects fixed click fields, tariff
 * data and optional personalization data into one map and aims the event at every
 * AnalyticsSystemType entry.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.toApiValue
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData

class SubscriptionTariffAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
    name = "subscription_tariff",
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {
    companion object {
        fun create(
            eventLabel: String,
            interval: TariffInterval?,
            tariffPeriod: Int?,
            paymentPrice: Float?,
            flow: StartFlow?,
            data: PersonalizationAnalyticData?
        ): SubscriptionTariffAnalytics = SubscriptionTariffAnalytics(
            buildMap<String, Any?> {
                put("eventaction", "click")
                put("eventlabel", eventLabel)
                put("tariff_interval", interval.toApiValue())
                put("tariff_period", tariffPeriod)
                put("payment_price", paymentPrice)
                put("start_flow", flow?.value)
                // Personalization keys are added last, so any key they share with the entries
                // above overwrites that value. With null data they are left out, while null tariff
                // fields above still stay as keys with null values.
                data?.let { putAll(it.toAnalyticsMap(emptyList())) }
            }
        )
    }
}
