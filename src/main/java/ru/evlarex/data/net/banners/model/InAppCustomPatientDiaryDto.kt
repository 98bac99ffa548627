/*
 * Holds a diary's name and icon URL, both nullable, read by Gson.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppCustomPatientDiaryDto(
    @SerializedName("name") val name: String?,
    @SerializedName("icon_url") val iconUrl: String?,
)
