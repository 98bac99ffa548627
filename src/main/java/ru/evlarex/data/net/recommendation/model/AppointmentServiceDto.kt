/*
 * Gson-mapped shape of an appointment service; every field is nullable, so absent JSON keys stay
 * null.
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName

data class AppointmentServiceDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?
)
