package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Lists the card brands that Gson maps from capitalized JSON names such as MasterCard.
 */
enum class CardTypeDto {
  @SerializedName("MasterCard")
  MASTER_CARD,

  @SerializedName("Visa")
  VISA,

  @SerializedName("Mir")
  MIR,
}
