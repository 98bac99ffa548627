/*
 * Holds one JSON record of clinic, doctor, service, text and rating, which Gson fills from
 * snake_case keys; only rating is declared non-nullable.
 */
package ru.evlarex.data.net.response.model

import com.google.gson.annotations.SerializedName

data class UserResponseDto(
    @SerializedName("clinic_id")
    val clinicId: Int?,
    @SerializedName("clinic_name")
    val clinicName: String?,
    @SerializedName("doctor_id")
    val doctorId: Int?,
    @SerializedName("doctor_name")
    val doctorName: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("service_id")
    val serviceId: Int?
)
