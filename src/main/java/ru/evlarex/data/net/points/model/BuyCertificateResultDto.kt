package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

/**
 * The points left after the purchase and the promo code bought.
 */
data class BuyCertificateResultDto(
    @SerializedName("points") val points: Int?,
    @SerializedName("promocode") val promocode: String?,
)
