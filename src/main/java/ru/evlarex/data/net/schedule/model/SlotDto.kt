/*
 * Gson-mapped slot with mutable fields; toTimeSlot drops it when workplace_uuid yields no RtaId or
 * date_time fails to parse.
 */
package ru.evlarex.data.net.schedule.model

import com.google.gson.annotations.SerializedName

data class SlotDto(
    @field:SerializedName("date_time")
    var dateTime: String,
    @field:SerializedName("workplace_uuid")
    var workplaceUuid: String?,
    @field:SerializedName("workplace_id")
    var workplaceId: Int?
)
