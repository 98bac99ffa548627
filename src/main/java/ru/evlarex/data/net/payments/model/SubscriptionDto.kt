/*
 * Holds a subscription as it is received. The dates stay raw strings, the status and tariff are
 * nested DTOs, and every field may be null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class SubscriptionDto(
    @SerializedName("active_from") val activeFrom: String?,
    @SerializedName("active_till") val activeTill: String?,
    @SerializedName("status") val status: SubscriptionStatusDto?,
    @SerializedName("renewable") val renewable: Boolean?,
    @SerializedName("tariff") val tariff: TariffDto?,
    @SerializedName("renew_at") val renewAt: String?
)
