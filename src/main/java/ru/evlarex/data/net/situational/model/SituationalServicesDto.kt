/*
 * Gson-mapped situational services item whose nested content carries the messages and service
 * links.
 */
package ru.evlarex.data.net.situational.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a payload missing any key still parses and callers must handle
 * nulls.
 */
data class SituationalServicesDto(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("points") val points: Int?,
    @SerializedName("title_left_days") val titleLeftDays: Int?,
    @SerializedName("content") val content: SituationalServicesContentDto?,
)
