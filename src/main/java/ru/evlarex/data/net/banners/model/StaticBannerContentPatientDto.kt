/*
 * Gson model of a patient entry in banner content, with a nested list of diary entries parsed as
 * StaticBannerDiaryDto.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key ht_external_id is read into healthTrackerId, and any key missing from the JSON
 * leaves its field null.
 */
data class StaticBannerContentPatientDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("ht_external_id")
    val healthTrackerId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("diaries")
    val diaries: List<StaticBannerDiaryDto>?,
)
