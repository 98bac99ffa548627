package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Currency details parsed from JSON; all four fields are nullable, so a missing key leaves that
 * field null.
 */
data class CurrencyDto(
  @SerializedName("code") val code: String?,
  @SerializedName("image_url") val imageUrl: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("symbol") val symbol: String?,
)
