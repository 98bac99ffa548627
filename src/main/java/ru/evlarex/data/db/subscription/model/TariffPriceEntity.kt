/*
 * Holds one tariff price as stored: base, monthly and transaction amounts, optional discounts, its
 * currency, and nullable promo-code variants beside the promoCodeApplied flag.
 */
package ru.evlarex.data.db.subscription.model

data class TariffPriceEntity(
    val amount: Float,
    val amountBase: Float?,
    val amountPerMonth: Float,
    val discountValue: Float?,
    val discountPercent: Int?,
    val currency: TariffPriceCurrencyEntity,
    val promoCodeApplied: Boolean,
    val amountWithPromoCode: Float?,
    val discountValueWithPromoCode: Float?,
    val discountPercentWithPromoCode: Int?,
    val amountPerMonthWithPromoCode: Float?,
    val transactionPrice: Float,
    val productsPrice: TariffProductsPriceEntity?,
)
