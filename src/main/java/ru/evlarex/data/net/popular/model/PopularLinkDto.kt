/*
 * Holds one popular link as Gson reads it from JSON. Every field is nullable, so a missing key
 * stays null until toPopularLink fills in defaults.
 */
package ru.evlarex.data.net.popular.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.helpers.model.ParsedLinkParametersDto
import ru.evlarex.data.net.helpers.model.ParsedLinkTypeDto

/**
 * action and parameters reuse the shared parsed-link DTOs, so their conversion lives in those
 * helper models.
 */
data class PopularLinkDto(
  @SerializedName("id")
  var id: Int?,
  @SerializedName("name")
  var name: String?,
  @SerializedName("description")
  var description: String?,
  @SerializedName("price")
  var price: Int?,
  @SerializedName("img_url")
  var imageUrl: String?,
  @SerializedName("action")
  var action: ParsedLinkTypeDto?,
  @SerializedName("parameters")
  var parameters: ParsedLinkParametersDto?,
)
