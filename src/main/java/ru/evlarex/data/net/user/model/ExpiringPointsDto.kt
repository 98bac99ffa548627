/*
 * Gson DTO for expiring points: a points total plus dated transactions that each carry points.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class ExpiringPointsDto(
    @SerializedName("points")
    val points: Int,
    @SerializedName("transactions")
    val transactions: List<ExpiringPointsTransactionDto>,
)
