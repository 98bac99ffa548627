/*
 * Gson model holding a single appointment name read from "name".
 */
package ru.evlarex.data.net.doc.model

import com.google.gson.annotations.SerializedName

data class AppointmentNameDto(
  @SerializedName("name") val name: String
)
