/*
 * Gson-mapped request for the slots of several rta_ids at once over daysCount; the timezone and
 * user id may be null.
 */
package ru.evlarex.data.net.schedule.model

import com.google.gson.annotations.SerializedName

data class RequestSlotsDto(
    @field:SerializedName("daysCount")
    val daysCount: Int,
    @field:SerializedName("user_timezone")
    val timeZone: String?,
    @field:SerializedName("rta_ids")
    val rtaIds: List<String>,
    @field:SerializedName("user_id")
    val userId: Int?
)
