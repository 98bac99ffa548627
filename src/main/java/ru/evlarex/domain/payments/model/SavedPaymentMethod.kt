/*
 * A stored payment method; card number ends, expiry, issuer country and timestamps are plain
 * strings, and only cardIssuerName may be null.
 */
package ru.evlarex.domain.payments.model

data class SavedPaymentMethod(
    val id: Int,
    val isDefault: Boolean,
    val type: PaymentType,
    val cardNumberFirst: String,
    val cardNumberLast: String,
    val cardExpiryMonth: String,
    val cardExpiryYear: String,
    val cardType: CardType,
    val cardIssuerCountry: String,
    val cardIssuerName: String?,
    val createdAt: String,
    val updatedAt: String,
    val hint: String
)
