/*
 * Response wrapper carrying one price; null when the price key is missing.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class UpdateMethodSavePriceResponse(
    @SerializedName("price")
    val price: UpdateMethodSavePriceDto? = null,
)
