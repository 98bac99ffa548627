/*
 * Gson shape of one doctor service, converted by toModel in DoctorServiceDtoKt.
 */
package ru.evlarex.data.net.doctors.model

import com.google.gson.annotations.SerializedName

data class DoctorServiceDto(
  @SerializedName("id") val id: Int,
  @SerializedName("name") val name: String,
)
