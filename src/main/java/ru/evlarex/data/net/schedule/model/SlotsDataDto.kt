/*
 * Gson-mapped group: a show_wait_list flag and SlotDto lists under each string key of dates.
 */
package ru.evlarex.data.net.schedule.model

import com.google.gson.annotations.SerializedName

data class SlotsDataDto(
    @field:SerializedName("show_wait_list")
    val showWaitList: Boolean,
    @field:SerializedName("dates")
    val dates: Map<String, List<SlotDto>>
)
