/*
 * Gson-mapped tariff nested inside a user subscription, holding its id, name, interval and period
 * exactly as sent, each null when missing.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.payments.model.TariffIntervalDto

data class UserSubscriptionTariffDto(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("interval")
    val interval: TariffIntervalDto? = null,

    @SerializedName("period")
    val period: Int? = null
)
