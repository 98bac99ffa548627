/*
 * Describes the transaction to process, either a payment method update or a regular payment, each
 * keyed by a uuid.
 */
package ru.dorretro.core.ui.managers

sealed class PaymentTransactionInput(open val uuid: String) {

	data class UpdatePaymentMethod(override val uuid: String) : PaymentTransactionInput(uuid)

	/**
	 * The uuid defaults to input.transactionUUID, so the two match unless a different uuid is
	 * passed.
	 */
	data class RegularPayment(
		val input: PaymentTransactionRegularPaymentInput,
		val params: PaymentTransactionAdditionalParams?,
		override val uuid: String = input.transactionUUID,
	) : PaymentTransactionInput(uuid)
}
