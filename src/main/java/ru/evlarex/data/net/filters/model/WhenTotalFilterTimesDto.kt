/*
 * Gson model of the morning and evening totals nested under times.
 */
package ru.evlarex.data.net.filters.model

import com.google.gson.annotations.SerializedName

data class WhenTotalFilterTimesDto(
    @SerializedName("morning")
    val morning: Int?,
    @SerializedName("evening")
    val evening: Int?
)
