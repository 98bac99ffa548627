/*
 * Gson-mapped tag with a nullable name and a nullable icon_url.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class MeasurementRecordCellTagDto(
    @SerializedName("name") val name: String?,
    @SerializedName("icon_url") val iconUrl: String?,
)
