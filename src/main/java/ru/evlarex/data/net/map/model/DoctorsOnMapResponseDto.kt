/*
 * Gson fills this holder with an optional total count and a doctors list.
 */
package ru.evlarex.data.net.map.model

import com.google.gson.annotations.SerializedName

data class DoctorsOnMapResponseDto(
    @SerializedName("total")
    val total: Int?,
    @SerializedName("doctors")
    val doctors: List<DoctorOnMapDto>
)
