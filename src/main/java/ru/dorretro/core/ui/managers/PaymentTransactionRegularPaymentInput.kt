/*
 * Carries the data for a regular subscription payment. It holds the tariff analytics, the payment
 * and transaction types, where the flow started, the start destination and the transaction UUID.
 */
package ru.dorretro.core.ui.managers

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionPaymentAnalytics
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.TariffSubType
import ru.evlarex.domain.payments.model.TransactionType
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData
import ru.dorretro.core.ui.model.SubscriptionStartDestination

/**
 * transactionUUID also becomes the default uuid of PaymentTransactionInput.RegularPayment. The
 * label, the personalization data, the analytic name and the tariff subtype may be null, and
 * consumers must handle that.
 */
data class PaymentTransactionRegularPaymentInput(
	val tariffAnalyticParams: SubscriptionPaymentAnalytics.TariffParams,
	val eventLabel: String?,
	val paymentType: PaymentType,
	val transactionType: TransactionType,
	val startFlow: StartFlow,
	val startDestination: SubscriptionStartDestination,
	val transactionUUID: String,
	val personalizationAnalyticData: PersonalizationAnalyticData?,
	val startFlowAnalyticName: String?,
	val tariffSubType: TariffSubType?,
)
