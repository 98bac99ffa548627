package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * How often a subscription tariff is paid; an unknown value reads as null.
 */
enum class TariffIntervalDto {
    @SerializedName("daily") DAILY,
    @SerializedName("weekly") WEEKLY,
    @SerializedName("monthly") MONTHLY,
    @SerializedName("annually") ANNUALLY,
}
