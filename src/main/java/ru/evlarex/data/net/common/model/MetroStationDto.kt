/*
 * Gson model of a metro station with its line, a distance text, and distances in meters and
 * minutes. Every field is nullable.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class MetroStationDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("name") val name: String?,
  @SerializedName("line") val line: LineDto?,
  @SerializedName("distance") val distance: String?,
  @SerializedName("distance_meters") val distanceMeters: Int?,
  @SerializedName("distance_minutes") val distanceMinutes: Int?
)
