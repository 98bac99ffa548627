/*
 * Gson model for one mini block of the specialities promo, holding an optional icon code, title
 * and text.
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName

data class SearchSpecialitiesMiniBlockDto(
  @SerializedName("icon_code")
  val iconCode: SearchSpecialitiesIconCodeDto?,
  @SerializedName("title")
  val title: String?,
  @SerializedName("text")
  val text: String?,
)
