/*
 * Gson model for a tariff target group as the server sends it, nesting price and discount formats,
 * currencies, a layout type, a color and comments. Every field defaults to null, so an absent key
 * leaves that field null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TariffsTargetGroupDto(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("price_format")
    val priceFormat: PriceFormatDto? = null,

    @SerializedName("discount_format")
    val discountFormat: DiscountFormatDto? = null,

    @SerializedName("show_old_price")
    val showOldPrice: Boolean? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("currencies")
    val currencies: List<CurrencyDto>? = null,

    @SerializedName("type")
    val type: TariffsTargetGroupTypeDto? = null,

    @SerializedName("color")
    val color: TariffsTargetGroupColorDto? = null,

    @SerializedName("comments")
    val comments: List<TariffsTargetGroupCommentDto>? = null,
)
