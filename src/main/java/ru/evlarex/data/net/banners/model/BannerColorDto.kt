/*
 * Gson model of a banner's color scheme; base, secondary and type may each be absent, so all are
 * nullable.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ColorDto

data class BannerColorDto(
    @SerializedName("base")
    val base: ColorDto?,
    @SerializedName("secondary")
    val secondary: ColorDto?,
    @SerializedName("type")
    val type: BannerColorTypeDto?
)
