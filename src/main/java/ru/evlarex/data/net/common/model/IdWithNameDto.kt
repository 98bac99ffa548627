/*
 * Gson model pairing an id with a name, both nullable.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class IdWithNameDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("name") val name: String?
)
