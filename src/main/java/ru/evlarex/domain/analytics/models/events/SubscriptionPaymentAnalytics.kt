/*
 * Builds the "subscription_payment" analytics event, which goes to every analytics system type, by
 * flattening tariff, payment, start-flow and personalization inputs into one parameter map.
 * Callers first collect the tariff fields into the parcelable TariffParams, then call create.
 * create turns the enums into their API or analytic strings and hands the finished map to the
 * AnalyticsEvent base class.
 */
package ru.evlarex.domain.analytics.models.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.TariffInterval
import ru.evlarex.domain.payments.model.TariffSubType
import ru.evlarex.domain.payments.model.TransactionType
import ru.evlarex.domain.payments.model.toApiValue
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData

/**
 * Each instance is reported under one fixed event name to all AnalyticsSystemType entries, so only
 * the parameter map differs between instances.
 */
class SubscriptionPaymentAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = EVENT_NAME,
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    /**
     * Being Parcelable, it can be carried in a Bundle or Intent. Every field is nullable, and
     * create writes nulls through as map values, except initialTariffPeriod.
     */
    @Parcelize
    data class TariffParams(
        val initialTariffInterval: TariffInterval?,
        val initialTariffPeriod: Int?,
        val tariffInterval: TariffInterval?,
        val tariffPeriod: Int?,
        val paymentPrice: Float?,
        val amount: Float?,
        val amountExtended: Float?,
        val tariffName: String?,
        val tariffNameExtended: String?,
        val segmentNameExtended: List<String>?
    ) : Parcelable {
        companion object
    }

    companion object {
        fun create(
            eventLabel: String?,
            params: TariffParams,
            paymentType: PaymentType?,
            startFlow: StartFlow?,
            startFlowAnalyticName: String?,
            isRepeat: Boolean,
            personalizationData: PersonalizationAnalyticData?,
            paywallFeaturesUserGroup: String?,
            transactionType: TransactionType,
            tariffSubType: TariffSubType?
        ): SubscriptionPaymentAnalytics {

            // buildMap keeps insertion order and overwrites keys that already exist. Because
            // putAll for personalization runs after the earlier keys, a personalization key with
            // the same name replaces that earlier entry, while tariff_type, written last, always
            // keeps its own value.
            val map = buildMap {
                put("eventaction", "submit")
                put("eventlabel", eventLabel)
                put("initial_tariff_interval", params.initialTariffInterval.toApiValue())
                // A missing initial period is reported as 0, whereas tariff_period below keeps
                // null.
                put("initial_tariff_period", params.initialTariffPeriod ?: 0)
                put("tariff_interval", params.tariffInterval.toApiValue())
                put("tariff_period", params.tariffPeriod)
                put("payment_type", paymentType.toApiValue())
                put("payment_price", params.paymentPrice)
                put("start_flow", startFlow?.value)
                put("start_flow_analytic_name", startFlowAnalyticName)
                put("amount", params.amount)
                put("amount_extended", params.amountExtended)
                put("tariff_name", params.tariffName)
                put("tariff_name_extended", params.tariffNameExtended)
                put("segment_name_extended", params.segmentNameExtended)
                put(
                    "subscription_regularity_type",
                    if (isRepeat) "repeat_subscription" else "first_subscription"
                )
                put("paywall_features_user_group", paywallFeaturesUserGroup)
                put("subscription_type", transactionType.toAnalyticValue())
                // Personalization fields are merged only when data is present; a null value adds
                // no keys.
                personalizationData?.also { putAll(it.toAnalyticsMap(emptyList())) }
                put("tariff_type", tariffSubType?.analyticValue)
            }
            return SubscriptionPaymentAnalytics(map)
        }

        private const val EVENT_NAME = "subscription_payment"
    }
}

/**
 * This when expression is exhaustive over TransactionType, so a new constant won't compile until
 * it gets a string here; for example, SUBSCRIPTION_EXTENDED_SUBSCRIPTION yields "both".
 */
fun TransactionType.toAnalyticValue(): String = when (this) {
    TransactionType.SUBSCRIPTION -> "default_only"
    TransactionType.EXTENDED_SUBSCRIPTION -> "extended_only"
    TransactionType.SUBSCRIPTION_EXTENDED_SUBSCRIPTION -> "both"
}
