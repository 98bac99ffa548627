/*
 * Gson wrapper for the time_slots array; it is null when the key is absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class DraftOperatorTimeSlotsResultDto(
  @SerializedName("time_slots") val timeSlots: List<DraftOperatorTimeSlotDto>?,
)
