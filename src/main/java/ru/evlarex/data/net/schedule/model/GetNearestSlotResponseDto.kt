/*
 * Gson-mapped body carrying a repeat_later flag and one SlotDto per string key.
 */
package ru.evlarex.data.net.schedule.model

import com.google.gson.annotations.SerializedName

data class GetNearestSlotResponseDto(
    @field:SerializedName("repeat_later")
    val repeatLater: Boolean,
    @field:SerializedName("slots")
    val slots: Map<String, SlotDto>
)
