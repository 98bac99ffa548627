/*
 * Gson DTO for delayed points: a points total plus transactions, each with its own events.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class DelayedPointsDto(
    @SerializedName("points")
    val points: Int,
    @SerializedName("transactions")
    val transactions: List<DelayedPointsTransactionDto>,
)
