/*
 * Gson model of a titled bottom-sheet section holding a nullable list of item DTOs.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannerBottomSheetSectionDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<StaticBannerBottomSheetItemDto>?,
)
