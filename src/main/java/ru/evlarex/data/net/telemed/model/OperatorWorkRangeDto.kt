/*
 * Gson fills a work time range from the JSON strings "start" and "end", and either one may be
 * null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class OperatorWorkRangeDto(
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
)
