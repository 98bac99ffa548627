/*
 * Gson-mapped body: a repeat_later flag plus one SlotsDataDto per string key, each holding lists
 * of slots.
 */
package ru.evlarex.data.net.schedule.model

import com.google.gson.annotations.SerializedName

data class GetSlotsResponseDto(
    @field:SerializedName("repeat_later")
    val repeatLater: Boolean,
    @field:SerializedName("slots")
    val slots: Map<String, SlotsDataDto>
)
