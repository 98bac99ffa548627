/*
 * Groups a transaction type, two nullable subscription values and a start destination into one
 * data class.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.payments.model.TransactionType
import ru.evlarex.domain.payments.model.UserSubscription

data class TriggerAfterPaymentPayload(
	val transactionType: TransactionType,
	val userSubscription: UserSubscription?,
	val extendedSubscription: ExtendedSubscription?,
	val startDestination: StartDestination,
) {
	/**
	 * Four values only, so a when over it can be exhaustive.
	 */
	enum class StartDestination {
		CERTIFICATES,
		DORRETRO_PLUS,
		SUBSCRIPTION_MANAGEMENT,
		DEFAULT
	}
}
