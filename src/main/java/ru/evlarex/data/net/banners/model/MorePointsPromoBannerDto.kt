/*
 * Gson model pairing a static banner with a big InAppDto banner; either may be null.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class MorePointsPromoBannerDto(
    @SerializedName("banner")
    val banner: StaticBannerDto?,
    @SerializedName("big_banner")
    val bigBanner: InAppDto?,
)
