/*
 * One point transaction entry: a title and a points amount.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class PointsTransactionEventDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("points")
    val points: Int,
)
