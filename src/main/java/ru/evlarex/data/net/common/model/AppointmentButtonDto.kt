/*
 * Gson model of an appointment button, holding its text and a points-display flag, both nullable.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class AppointmentButtonDto(
    @SerializedName("text") val text: String?,
    @SerializedName("should_show_points") val shouldShowPoints: Boolean?,
)
