/*
 * Gson model of nullable per-period totals for the when filter; morning and evening totals arrive
 * in the nested times object.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName

data class WhenTotalFilterDto(
    @SerializedName("today")
    val today: Int?,
    @SerializedName("tomorrow")
    val tomorrow: Int?,
    @SerializedName("after_tomorrow")
    val afterTomorrow: Int?,
    @SerializedName("weekends")
    val weekends: Int?,
    @SerializedName("custom_dates")
    val customDates: Int?,
    @SerializedName("times")
    val times: WhenTotalFilterTimesDto?
)
