/*
 * Holds a patient record parsed by Gson, with nested diary entries; every field is nullable, so
 * absent keys stay null.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppContentPatientDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("ht_external_id") val healthTrackerId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("diaries") val diaries: List<InAppContentPatientDiaryDto>?,
)
