/*
 * Gson model of a banner's bottom block: nullable title and price strings.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannerContentBottomDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("price")
    val price: String?,
)
