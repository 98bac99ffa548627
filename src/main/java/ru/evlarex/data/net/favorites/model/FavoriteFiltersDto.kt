/*
 * Gson model holding the services, specialities and age type filter lists, where a list missing
 * from the JSON stays null.
 */
package ru.evlarex.data.net.favorites.model

import com.google.gson.annotations.SerializedName

data class FavoriteFiltersDto(
  @SerializedName("services") val services: List<FavoriteFilterDto>?,
  @SerializedName("specialities") val specialities: List<FavoriteFilterDto>?,
  @SerializedName("age_types") val ageTypes: List<FavoriteAgeTypeFilterDto>?
)
