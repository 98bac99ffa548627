/*
 * Wraps an optional currency for a payment-methods request.
 */
package ru.evlarex.domain.payments.model

public data class PaymentMethodsPayload(
    public val currency: String?
) {
    public companion object
}
