/*
 * Gson model of a price: a Float amount and its currency, both nullable.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class UpdateMethodSavePriceDto(
    @SerializedName("amount")
    val amount: Float? = null,

    @SerializedName("currency")
    val currency: CurrencyDto? = null,
)
