/*
 * Holds one tariff parsed by Gson, reusing two payments-model types; all fields are nullable.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.payments.model.TariffIntervalDto
import ru.evlarex.data.net.payments.model.TariffPriceDto

data class InAppContentTariffDto(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("interval") val interval: TariffIntervalDto?,
    @SerializedName("period") val period: Int?,
    @SerializedName("price") val price: TariffPriceDto?,
    @SerializedName("purchased_price") val purchasedPrice: Float?,
    @SerializedName("benefits") val benefits: List<String>?,
    @SerializedName("renew_at") val renewAt: String?
)
