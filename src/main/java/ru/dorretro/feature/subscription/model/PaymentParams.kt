/*
 * Parcelable bundle with the payment page URL, the chosen payment type, the flow type, the start
 * flow and optional tariff analytics, so it can travel in Android bundles.
 */
package ru.dorretro.feature.subscription.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentAnalytics
import ru.evlarex.domain.payments.model.PaymentType
import ru.dorretro.feature.subscription.payment.PaymentFlowType

@Parcelize
data class PaymentParams(
    val paymentUrl: String,
    val analyticParams: SubscriptionPaymentAnalytics.TariffParams?,
    val paymentMethod: PaymentType,
    val paymentFlowType: PaymentFlowType,
    val startFlow: StartFlow
) : Parcelable
