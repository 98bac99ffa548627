/*
 * Wraps the operator work time entries read from the work_times key.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class OperatorScheduleDto(
    @SerializedName("work_times")
    val workTimes: List<OperatorWorkTimeDto>?
)
