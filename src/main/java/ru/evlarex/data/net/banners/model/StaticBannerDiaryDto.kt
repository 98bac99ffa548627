/*
 * Gson model of one diary entry, a name and icon URL, listed under a patient.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class StaticBannerDiaryDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
)
