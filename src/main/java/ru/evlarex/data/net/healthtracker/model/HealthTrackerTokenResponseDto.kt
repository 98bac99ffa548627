/*
 * Gson-mapped JSON reply holding a single nullable health_tracker_token string.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class HealthTrackerTokenResponseDto(
    @SerializedName("health_tracker_token") val healthTrackerToken: String?,
)
