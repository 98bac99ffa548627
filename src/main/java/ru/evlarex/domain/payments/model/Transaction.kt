/*
 * Holds one payment transaction's status and details; the payment method, payment URL,
 * subscription and page may be null.
 */
package ru.evlarex.domain.payments.model

data class Transaction(
    val id: Int,
    val uuid: String,
    val method: SavedPaymentMethod?,
    val status: TransactionStatus,
    val paymentUrl: String?,
    val subscription: Subscription?,
    val cancellationReasonText: String,
    val page: TransactionPage?,
)
