/*
 * A single event in a delayed-points transaction, made up of a title and a points count.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class DelayedPointsTransactionEventDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("points")
    val points: Int,
)
