/*
 * Gson model of a far-distant response: an optional title and a nullable item list.
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName

class FarDistantResponseDto(
  @SerializedName("title") val title: String?,
  @SerializedName("items") val items: List<FarDistantPromoBlockItemDto>?,
)
