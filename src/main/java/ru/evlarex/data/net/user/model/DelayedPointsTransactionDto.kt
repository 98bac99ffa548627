/*
 * One delayed-points transaction with an optional title and date string and a non-null list of
 * point events.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class DelayedPointsTransactionDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("events")
    val events: List<DelayedPointsTransactionEventDto>,
)
