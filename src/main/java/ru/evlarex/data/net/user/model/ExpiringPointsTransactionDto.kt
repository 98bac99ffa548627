/*
 * One expiring-points entry, with its date kept as a raw string and its points count.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class ExpiringPointsTransactionDto(
    @SerializedName("date")
    val date: String,
    @SerializedName("points")
    val points: Int,
)
