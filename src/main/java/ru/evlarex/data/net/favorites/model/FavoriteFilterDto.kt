/*
 * Gson model of a filter option with a nullable id and a nullable name.
 */
package ru.evlarex.data.net.favorites.model

import com.google.gson.annotations.SerializedName

data class FavoriteFilterDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("name") val name: String?,
)
