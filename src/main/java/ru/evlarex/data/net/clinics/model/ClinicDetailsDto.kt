/*
 * Gson wrapper holding the clinic object from a clinic details response.
 */
package ru.evlarex.data.net.clinics.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.ClinicDto

data class ClinicDetailsDto(
  @SerializedName("clinic")
  val clinic: ClinicDto
)
