/*
 * Wraps the JSON object whose points key holds the PointsDto values.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class PointsResponseDto(
    @SerializedName("points")
    val points: PointsDto,
)
