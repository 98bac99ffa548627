/*
 * Gson model of tariff analytics: uuid, name and a nullable ruble amount held as Float.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TariffAnalyticsDto(
  @SerializedName("uuid") val uuid: String?,
  @SerializedName("tariff_name") val tariffName: String?,
  @SerializedName("tariff_amount_rub") val tariffAmountRub: Float?
)
