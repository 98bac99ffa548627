/*
 * Service named in an event reception; id and name both nullable.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class PatientEventServiceDto(
  @SerializedName("id")
  val id: Int?,
  @SerializedName("name")
  val name: String?
)
