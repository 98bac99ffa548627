package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * The two discount formats, which Gson maps from the JSON strings amount and percent.
 */
enum class DiscountFormatDto {
  @SerializedName("amount")
  AMOUNT,

  @SerializedName("percent")
  PERCENT,
}
