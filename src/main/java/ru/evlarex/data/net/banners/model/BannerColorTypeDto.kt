/*
 * Wire values of a banner's color type, which Gson matches from lowercase strings.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

enum class BannerColorTypeDto {
    @SerializedName("yellow")
    YELLOW,

    @SerializedName("violet")
    VIOLET,

    @SerializedName("green")
    GREEN,
}
