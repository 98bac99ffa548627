@file:JvmName("SlotDtoKt")

package ru.evlarex.data.net.schedule.model

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.utils.DateTimeFormatUtils
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** Maps to a [TimeSlot]; null when the workplace UUID gives no [RtaId], epoch start when the date can't be parsed. */
internal fun SlotDto.toTimeSlot(): TimeSlot? {
    // Slots without a usable workplace UUID are dropped rather than mapped.
    val rta = RtaId.normalizeOrNull(workplaceUuid)?.let(::RtaId) ?: return null
    // Parse failure is swallowed so one bad date cannot fail the whole list.
    val ldt = try {
        LocalDateTime.parse(dateTime, DateTimeFormatUtils.dateTimeFormatter)
    } catch (e: Exception) {
        // The fallback is the epoch in the device's zone, so its wall-clock value differs between
        // zones.
        LocalDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault())
    }

    return TimeSlot(
        rtaId = rta,
        dateTime = AppDateTime(ldt),
        workplaceId = workplaceId
    )
}
