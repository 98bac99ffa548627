/*
 * Gson fills each field from the JSON key of the same name, with percent_change going to
 * percentChange. Any field absent from the JSON stays null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class MeasurementRecordWidgetDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("percent_change") val percentChange: Int?,
    @SerializedName("trend") val trend: String?,
)
