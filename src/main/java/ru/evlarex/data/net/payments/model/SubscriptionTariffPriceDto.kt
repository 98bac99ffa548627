/*
 * Describes a tariff price: a float amount, an integer base amount and discount value, and a
 * currency DTO, all nullable.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class SubscriptionTariffPriceDto(
    @SerializedName("amount") val amount: Float?,
    @SerializedName("amount_base") val amountBase: Int?,
    @SerializedName("discount_value") val discountValue: Int?,
    @SerializedName("currency") val currency: CurrencyDto?
)
