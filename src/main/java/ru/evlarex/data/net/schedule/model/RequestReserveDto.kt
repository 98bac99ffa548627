/*
 * Gson-mapped request body that names one slot by its date_time string and rta_id; the workplace
 * id, timezone and user id may be null.
 */
package ru.evlarex.data.net.schedule.model

import com.google.gson.annotations.SerializedName

data class RequestReserveDto(
    @field:SerializedName("workplace_id")
    val workplaceId: Int?,
    @field:SerializedName("user_timezone")
    val timeZone: String?,
    @field:SerializedName("date_time")
    val dateTime: String,
    @field:SerializedName("rta_id")
    val rtaId: String,
    @field:SerializedName("user_id")
    val userId: Int?
)
