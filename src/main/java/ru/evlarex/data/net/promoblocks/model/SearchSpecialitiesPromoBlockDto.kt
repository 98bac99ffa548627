/*
 * Gson wrapper whose only field holds the promo content found under the JSON key "blocks".
 */
package ru.evlarex.data.net.promoblocks.model

import com.google.gson.annotations.SerializedName

data class SearchSpecialitiesPromoBlockDto(
  @SerializedName("blocks")
  val blocks: SearchSpecialitiesPromoBlocksDto?,
)
