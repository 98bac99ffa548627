/*
 * Parcelable presentation settings for a group of tariffs: price and discount formats, old-price
 * visibility, subtitle, currencies, layout, color and ordered comments.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffsTargetGroup(
    val code: String,
    val priceFormat: PriceFormatType,
    val discountFormat: DiscountFormatType,
    val showOldPrice: Boolean,
    val subtitle: String,
    val currencies: List<Currency>,
    val type: TariffsTargetGroupType,
    val color: TariffsTargetGroupColor,
    val comments: List<TariffsTargetGroupComment>
) : Parcelable
