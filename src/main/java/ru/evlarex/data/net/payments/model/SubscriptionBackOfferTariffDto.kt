/*
 * Refers to a tariff only by its uuid string, which may be null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class SubscriptionBackOfferTariffDto(
    @SerializedName("uuid") val uuid: String?
)
