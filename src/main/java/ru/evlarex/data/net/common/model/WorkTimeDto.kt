/*
 * Work time read from JSON: hours and days titles plus the start and end of a day range, all
 * non-nullable.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

data class WorkTimeDto(
    @SerializedName("hours_title")
    val hoursTitle: String,
    @SerializedName("days_title")
    val daysTitle: String,
    @SerializedName("range_day_start")
    val rangeDayStart: Int,
    @SerializedName("range_day_end")
    val rangeDayEnd: Int
)
