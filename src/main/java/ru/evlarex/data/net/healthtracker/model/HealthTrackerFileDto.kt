/*
 * Gson-mapped JSON object with nullable id, content_type string and url, none validated here.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class HealthTrackerFileDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("url") val url: String?,
)
