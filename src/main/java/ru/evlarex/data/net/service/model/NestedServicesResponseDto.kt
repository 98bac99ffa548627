/*
 * Gson model wrapping the services array of nested service entries.
 */
package ru.evlarex.data.net.service.model

import com.google.gson.annotations.SerializedName

data class NestedServicesResponseDto(
  @SerializedName("services")
  val services: List<NestedServiceDto>
)
