/*
 * Gson wrapper whose items array maps to the nullable columns list.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class MeasurementColumnResponseDto(
    @SerializedName("items") val columns: List<MeasurementColumnDto>?,
)
