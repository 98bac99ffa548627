/*
 * Response wrapper whose nullable statistics field holds the StatisticsDto found under
 * "statistics".
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class StatisticsResponse(
    @SerializedName("statistics")
    val statistics: StatisticsDto?,
)
