/*
 * Gson model of a city district, with a nullable id and name.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class CityDistrictDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
)
