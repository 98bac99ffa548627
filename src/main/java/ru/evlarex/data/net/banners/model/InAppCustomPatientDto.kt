/*
 * Holds a custom patient entry parsed by Gson, with nested diaries and a click action; all fields
 * are nullable.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppCustomPatientDto(
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("diaries") val diaries: List<InAppCustomPatientDiaryDto>?,
    @SerializedName("action") val action: InAppClickActionDto?,
)
