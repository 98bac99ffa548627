/*
 * Holds an immutable, parcelable UI snapshot of a tariff price. It keeps plain and promo-code
 * variants of the amount, the per-month amount and the discount, and its methods use
 * promoCodeApplied to choose which variant to show.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class TariffPriceUiModel(
    val amount: Float,
    val amountBase: Float?,
    val amountPerMonth: Float,
    val discountValue: Float?,
    val discountPercent: Int?,
    val currency: CurrencyUiModel,
    val promoCodeApplied: Boolean,
    val amountWithPromoCode: Float?,
    val discountValueWithPromoCode: Float?,
    val discountPercentWithPromoCode: Int?,
    val amountPerMonthWithPromoCode: Float?,
    val transactionPrice: Float,
    val productsPrice: TariffProductsPriceUiModel?,
): Parcelable {

    /**
     * The amount that is paid: the promo-code amount when a promo code is applied and gives one,
     * otherwise the plain amount.
     */
    fun effectiveAmount(): Float =
        if (promoCodeApplied) amountWithPromoCode ?: amount else amount

    /**
     * Takes the promo-code discount pair when promoCodeApplied is true and the plain pair
     * otherwise, never mixing the two. Nulls count as zero, so a promo with a null value and
     * percent 10 still returns true.
     */
    fun hasDiscount(): Boolean {
        val dVal = if (promoCodeApplied) {
            discountValueWithPromoCode
        } else {
            discountValue
        } ?: 0f

        val dPerc = if (promoCodeApplied) {
            discountPercentWithPromoCode
        } else {
            discountPercent
        } ?: 0

        return dPerc > 0 || dVal > 0f
    }

    /**
     * Returns the same result as effectiveAmount.
     */
    fun getEffectiveAmount(): Float {
        return if (promoCodeApplied && amountWithPromoCode != null) {
            amountWithPromoCode
        } else {
            amount
        }
    }

}
