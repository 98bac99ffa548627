/*
 * Parcelable tariff price whose plain amount, monthly amount and discount value and percent sit
 * beside nullable promo-code counterparts. It also holds a promoCodeApplied flag, a transaction
 * price and an optional products price.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffPrice(
    val amount: Float,
    val amountBase: Float?,
    val amountPerMonth: Float,
    val discountValue: Float?,
    val discountPercent: Int?,
    val currency: Currency,
    val promoCodeApplied: Boolean,
    val amountWithPromoCode: Float?,
    val discountValueWithPromoCode: Float?,
    val discountPercentWithPromoCode: Int?,
    val amountPerMonthWithPromoCode: Float?,
    val transactionPrice: Float,
    val productsPrice: TariffProductsPrice?
) : Parcelable
