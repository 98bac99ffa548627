/*
 * Top-level response holding the nullable schedule object under the schedule key.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class OperatorScheduleResponse(
    @SerializedName("schedule")
    val schedule: OperatorScheduleDto?
)
