/*
 * Gson model for one benefit entry: a text and an icon URL, both nullable.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class BannerBenefitItemDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon_url")
    val iconUrl: String?
)
