/*
 * Gson model for a banner content extension, holding an optional title and icon.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannerContentExtensionDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon")
    val icon: String?,
)
