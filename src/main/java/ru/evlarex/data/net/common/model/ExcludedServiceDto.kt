/*
 * Gson model of a service's id, name and price. Each field is nullable, and price is kept as a
 * string.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class ExcludedServiceDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("name") val name: String?,
  @SerializedName("price") val price: String?
)
