/*
 * Gson model of a parsed-link reply, keyed by the SerializedName strings; the get_banners key is
 * read into getInApp.
 */
package ru.evlarex.data.net.helpers.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.IdWithNameDto

/**
 * All fields are nullable, so absent keys arrive as null.
 */
data class ParsedLinkResult(
  @SerializedName("same_city") val sameCity: Boolean?,
  @SerializedName("city") val city: IdWithNameDto?,
  @SerializedName("action") val action: ParsedLinkTypeDto?,
  @SerializedName("get_banners") val getInApp: Boolean?,
  @SerializedName("parameters") val parameters: ParsedLinkParametersDto?,
)
