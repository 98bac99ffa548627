/*
 * Gson range of available dates; both ends arrive as nullable strings.
 */
package ru.evlarex.data.net.doctors.model

import com.google.gson.annotations.SerializedName

data class DoctorsAvailableDatesDto(
  @SerializedName("from")
  val from: String?,
  @SerializedName("to")
  val to: String?,
)
