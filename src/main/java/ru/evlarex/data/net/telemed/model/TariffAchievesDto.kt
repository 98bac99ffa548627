/*
 * Gson models of the tariff achievements: each item pairs a tariff period and interval with its
 * text.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.payments.model.TariffIntervalDto

/**
 * What a subscription gives over each tariff period.
 */
data class TariffAchievesDto(
  @SerializedName("items") val items: List<TariffAchieveDto>?,
)

/**
 * Every field is nullable, so a key missing from the JSON reads as null.
 */
data class TariffAchieveDto(
  @SerializedName("tariff_period") val tariffPeriod: Int?,
  @SerializedName("tariff_interval") val tariffInterval: TariffIntervalDto?,
  @SerializedName("text") val text: String?,
)
