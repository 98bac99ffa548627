/*
 * Gson model of one bottom-sheet row: text and icon URL, both nullable.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannerBottomSheetItemDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
)
