/*
 * Gson wrapper that holds a service's preparation info under the JSON key service.
 */
package ru.evlarex.data.net.service.model

import com.google.gson.annotations.SerializedName

class ServicePrepareInfoResponseDto {
  @SerializedName("service")
  val service: ServicePrepareInfoDto? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ServicePrepareInfoResponseDto) return false

    // ServicePrepareInfoDto keeps identity equality, so two responses match only when both hold
    // the same instance or both hold null.
    if (service != other.service) return false

    return true
  }

  override fun hashCode(): Int {
    return service?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ServicePrepareInfoResponseDto(service=$service)"
  }

}
