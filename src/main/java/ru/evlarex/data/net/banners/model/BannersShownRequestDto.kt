/*
 * Request body that reports a shown banner; Gson serializes it with snake_case keys, and promocode
 * may be null.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class BannersShownRequestDto(

    @SerializedName("promocode")
    val promocode: String?,
    @SerializedName("app_visit")
    val appVisit: Int,
    @SerializedName("banner_id")
    val bannerId: Int,
)
