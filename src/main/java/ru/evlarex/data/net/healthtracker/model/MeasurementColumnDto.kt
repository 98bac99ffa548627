/*
 * Gson-mapped column descriptor with nullable id, name and integer width fields.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class MeasurementColumnDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("width") val width: Int?,
)
