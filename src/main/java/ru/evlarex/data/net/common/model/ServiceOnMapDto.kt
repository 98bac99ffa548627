/*
 * Carries a service with its price both as display text and as price_num; every field except
 * should_show_price is nullable.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class ServiceOnMapDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("price_num")
    val priceNum: Int?,
    @SerializedName("is_min_price")
    val isMinPrice: Boolean?,
    @SerializedName("should_show_price")
    val shouldShowPrice: Boolean
)
