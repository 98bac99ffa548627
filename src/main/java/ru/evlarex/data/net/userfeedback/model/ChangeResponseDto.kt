/*
 * Gson model with one nullable flag read from is_points_received.
 */
package ru.evlarex.data.net.userfeedback.model

import com.google.gson.annotations.SerializedName

public data class ChangeResponseDto(
    @SerializedName("is_points_received")
    public val isPointsReceived: Boolean?
)
