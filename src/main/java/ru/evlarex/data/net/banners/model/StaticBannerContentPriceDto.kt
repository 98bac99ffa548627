/*
 * Gson model that keeps the old and new prices as raw strings, without parsing or formatting them.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannerContentPriceDto(
    @SerializedName("old_price")
    val oldPrice: String?,
    @SerializedName("new_price")
    val newPrice: String?,
)
