package ru.evlarex.data.net.points.model

import com.google.gson.annotations.SerializedName

/**
 * The user's points after a promo code was activated.
 */
data class PointsLeftDto(
    @SerializedName("points") val points: Int,
)
