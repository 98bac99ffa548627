/*
 * Pairs the operator's opening details with a separate opening-time string for specialities, and
 * either may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationOpenWorkTimeDto(
    @SerializedName("operator")
    val operator: ConversationOpenOperatorDto?,
    @SerializedName("specialities_opening_time")
    val specialitiesOpeningTime: String?,
)
