/*
 * Holds one diary's name and icon URL, both nullable, read by Gson from JSON.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppContentPatientDiaryDto(
    @SerializedName("name") val name: String?,
    @SerializedName("icon_url") val iconUrl: String?,
)
