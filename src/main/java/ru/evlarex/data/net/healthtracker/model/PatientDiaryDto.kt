/*
 * One diary as Gson reads it. Every field is nullable, is_active and short_name map to camel-case
 * properties, and icon is a nested DiariesImageDto.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class PatientDiaryDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("short_name") val shortName: String?,
    @SerializedName("icon") val icon: DiariesImageDto?,
)
