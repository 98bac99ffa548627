package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Subscription state parsed from JSON, with dates kept as unparsed strings; every field is
 * nullable, so callers must handle an absent status, tariff, renewal flag or date.
 */
data class ExtendedSubscriptionDto(
  @SerializedName("active_from") val activeFrom: String?,
  @SerializedName("active_till") val activeTill: String?,
  @SerializedName("status") val status: SubscriptionStatusDto?,
  @SerializedName("renewable") val renewable: Boolean?,
  @SerializedName("tariff") val tariff: ExtendedTariffDto?,
  @SerializedName("renew_at") val renewAt: String?,
)
