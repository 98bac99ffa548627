/*
 * Gson wrapper whose banner field is null when the response has no banner.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class BannerResponseDto(
    @SerializedName("banner")
    val banner: InAppDto?
)
