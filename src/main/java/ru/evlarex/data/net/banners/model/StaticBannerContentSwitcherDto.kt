/*
 * Gson model for a switcher option in banner content, made of a title, a price string and an icon.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannerContentSwitcherDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("icon")
    val icon: String?,
)
