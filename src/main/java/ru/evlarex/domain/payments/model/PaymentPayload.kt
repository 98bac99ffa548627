/*
 * Gathers what a payment needs: tariff ids, method type, optional saved method id and currency.
 */
package ru.evlarex.domain.payments.model

public data class PaymentPayload(
    public val tariffUuid: String?,
    public val extendedTariffUuid: String?,
    public val paymentMethodType: PaymentType,
    public val paymentMethodId: Int?,
    public val currency: String?
)
