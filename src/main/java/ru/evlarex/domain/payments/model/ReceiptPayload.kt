/*
 * Tariff ids and currency for a receipt request; every field is nullable.
 */
package ru.evlarex.domain.payments.model

data class ReceiptPayload(
    val tariffUuid: String?,
    val extendedTariffUuid: String?,
    val currency: CurrencyCode?
)
