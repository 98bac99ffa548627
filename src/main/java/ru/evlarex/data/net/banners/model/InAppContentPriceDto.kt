/*
 * Holds an old and a new price as strings, both nullable, read by Gson.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

data class InAppContentPriceDto(
    @SerializedName("old_price") val oldPrice: String?,
    @SerializedName("new_price") val newPrice: String?,
)
