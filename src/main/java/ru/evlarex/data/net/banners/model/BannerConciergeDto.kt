/*
 * Gson model for a concierge banner's name and image, both nullable.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class BannerConciergeDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?
)
