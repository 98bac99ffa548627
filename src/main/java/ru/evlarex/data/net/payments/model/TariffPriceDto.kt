/*
 * Holds one tariff's price as Gson reads it from JSON, each key bound by its serialized name.
 * Every field is nullable, so a missing key leaves null until toTariffPrice picks defaults. The
 * plain amounts, the promo-code variants and the nested products price sit side by side in one
 * object.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * The promo-code fields do not replace amount, discountValue, discountPercent or amountPerMonth,
 * and both sets are kept.
 */
data class TariffPriceDto(
    @SerializedName("amount") val amount: Float?,
    @SerializedName("amount_base") val amountBase: Float?,
    @SerializedName("amount_per_month") val amountPerMonth: Float?,
    @SerializedName("discount_value") val discountValue: Float?,
    @SerializedName("discount_percent") val discountPercent: Int?,
    @SerializedName("currency") val currency: CurrencyDto?,
    @SerializedName("promo_code_applied") val promoCodeApplied: Boolean?,
    @SerializedName("amount_with_promo_code") val amountWithPromoCode: Float?,
    @SerializedName("discount_value_with_promo_code") val discountValueWithPromoCode: Float?,
    @SerializedName("discount_percent_with_promo_code") val discountPercentWithPromoCode: Int?,
    @SerializedName("amount_per_month_with_promo_code") val amountPerMonthWithPromoCode: Float?,
    @SerializedName("transaction_price") val transactionPrice: Float?,
    @SerializedName("products_price") val productsPrice: TariffProductsPriceDto?,
)
