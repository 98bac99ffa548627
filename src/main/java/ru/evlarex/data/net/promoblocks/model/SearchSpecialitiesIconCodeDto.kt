package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the SerializedName strings; an unknown string deserializes to null, not an error.
 */
enum class SearchSpecialitiesIconCodeDto {
  @SerializedName("chat") CHAT,
  @SerializedName("messages") MESSAGES,
  @SerializedName("plus") PLUS,
  @SerializedName("people") PEOPLE,
  @SerializedName("time") TIME,
  @SerializedName("people_plus") PEOPLE_PLUS,
}
