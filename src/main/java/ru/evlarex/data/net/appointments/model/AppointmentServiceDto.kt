/*
 * Holds a service's id, name and preparation info from JSON, all nullable.
 */
package ru.evlarex.data.net.appointments.model

import com.google.gson.annotations.SerializedName

data class AppointmentServiceDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("name") val name: String?,
  @SerializedName("prepare_info") val prepareInfo: String?,
)
