/*
 * Gson model of an age filter option, where the id and the age type may each be null.
 */
package ru.evlarex.data.net.favorites.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.AgeTypeDto

data class FavoriteAgeTypeFilterDto(
  @SerializedName("id") val id: Int?,
  @SerializedName("name") val name: AgeTypeDto?
)
