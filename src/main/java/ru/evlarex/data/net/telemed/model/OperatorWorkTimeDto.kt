/*
 * Holds one JSON "date" string with its list of work ranges, and either field may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class OperatorWorkTimeDto(
    @SerializedName("ranges") val ranges: List<OperatorWorkRangeDto>?,
    @SerializedName("date") val date: String?,
)
