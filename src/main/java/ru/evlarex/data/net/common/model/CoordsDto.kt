/*
 * Latitude and longitude read by Gson from the lat and lon keys; either one may be absent.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class CoordsDto(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lon")
    val lon: Double?
)
