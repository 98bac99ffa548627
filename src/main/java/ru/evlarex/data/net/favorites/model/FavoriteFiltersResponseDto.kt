/*
 * Top-level Gson wrapper for the favorites filters response, holding a nullable filters object.
 */
package ru.evlarex.data.net.favorites.model

import com.google.gson.annotations.SerializedName

data class FavoriteFiltersResponseDto(
  @SerializedName("filters") val filters: FavoriteFiltersDto?
)
