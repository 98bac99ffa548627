/*
 * Declares the icon codes that Gson reads from JSON strings and maps each one to the domain
 * constant of the same name.
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesIconCode

enum class SearchSpecialitiesIconCodeDto {
  @SerializedName("chat") CHAT,
  @SerializedName("messages") MESSAGES,
  @SerializedName("plus") PLUS,
  @SerializedName("people") PEOPLE,
  @SerializedName("time") TIME,
  @SerializedName("people_plus") PEOPLE_PLUS,
}

internal fun SearchSpecialitiesIconCodeDto.toDomainIconCode(): SearchSpecialitiesIconCode {
  // The when has no else branch, so any constant added to the enum must be mapped here before the
  // code compiles.
  return when (this) {
    SearchSpecialitiesIconCodeDto.CHAT -> SearchSpecialitiesIconCode.CHAT
    SearchSpecialitiesIconCodeDto.MESSAGES -> SearchSpecialitiesIconCode.MESSAGES
    SearchSpecialitiesIconCodeDto.PLUS -> SearchSpecialitiesIconCode.PLUS
    SearchSpecialitiesIconCodeDto.PEOPLE -> SearchSpecialitiesIconCode.PEOPLE
    SearchSpecialitiesIconCodeDto.TIME -> SearchSpecialitiesIconCode.TIME
    SearchSpecialitiesIconCodeDto.PEOPLE_PLUS -> SearchSpecialitiesIconCode.PEOPLE_PLUS
  }
}
