/*
 * Gson matches these lowercase color names, and an unlisted name leaves the color field null
 * instead of failing.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class PartnerDiscountCardColorDto {
  @SerializedName("green") GREEN,
  @SerializedName("yellow") YELLOW,
  @SerializedName("purple") PURPLE,
  @SerializedName("pink") PINK,
  @SerializedName("neutral_green") NEUTRAL_GREEN,
}
