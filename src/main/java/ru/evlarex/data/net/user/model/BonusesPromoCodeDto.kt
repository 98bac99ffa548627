/*
 * Gson DTO wrapping a single nullable promocode string.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class BonusesPromoCodeDto(
    @SerializedName("promocode")
    val promocode: String?,
)
