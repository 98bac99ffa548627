/*
 * Groups point events under one date, kept as the raw JSON string.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class PointsTransactionDto(
    @SerializedName("date")
    val date: String,
    @SerializedName("events")
    val events: List<PointsTransactionEventDto>,
)
