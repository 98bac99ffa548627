/*
 * Gson wrapper that holds the doctor services list under the services key.
 */
package ru.evlarex.data.net.doctors.model

import com.google.gson.annotations.SerializedName

data class DoctorServicesResponse(
  @SerializedName("services")
  val services: List<DoctorServiceDto>,
)
