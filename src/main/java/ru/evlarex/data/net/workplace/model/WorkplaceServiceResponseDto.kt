/*
 * Wraps one page of workplace services with its page counters and a callback text shared by every
 * service on the page.
 */
package ru.evlarex.data.net.workplace.model

import com.google.gson.annotations.SerializedName

data class WorkplaceServiceResponseDto(
    @SerializedName("page") val page: Int,
    @SerializedName("pages") val pages: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("services") val services: List<WorkplaceServiceDto>?,
    @SerializedName("callback_time_text") val callbackTime: String?,
)
