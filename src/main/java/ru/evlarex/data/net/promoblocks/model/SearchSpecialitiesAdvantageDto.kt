/*
 * Gson model of one advantage line: an icon code plus its text, both nullable.
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName

data class SearchSpecialitiesAdvantageDto(
  @SerializedName("icon_code") val iconCode: SearchSpecialitiesIconCodeDto?,
  @SerializedName("text") val text: String?,
)
