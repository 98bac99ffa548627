/*
 * Gson-mapped table cell with a nullable column_id, the JSON value key read as textValue, an icon
 * url, a tag list and a norm object.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class MeasurementRecordCellDto(
    @SerializedName("column_id") val columnId: Int?,
    @SerializedName("value") val textValue: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("tags") val tags: List<MeasurementRecordCellTagDto>?,
    @SerializedName("norm") val norm: MeasurementRecordCellNormDto?,
)
