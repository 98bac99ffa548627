/*
 * Price pair read from the products_price key, copied field by field into TariffProductsPrice.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TariffProductsPriceDto(
    @SerializedName("default_tariff_amount") val defaultTariffAmount: Float?,
    @SerializedName("extended_tariff_amount") val extendedTariffAmount: Float?,
)
