@file:JvmName("SlotDtoKt")

package ru.evlarex.data.net.schedule.model

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.utils.DateTimeFormatUtils
import java.time.LocalDateTime

/** Maps to a [TimeSlot]; null when the workplace UUID gives no [RtaId] or when the date can't be parsed. */
internal fun SlotDto.toTimeSlot(): TimeSlot? {
    // Slots without a usable workplace UUID are dropped rather than mapped.
    val rta = RtaId.normalizeOrNull(workplaceUuid)?.let(::RtaId) ?: return null
    // Parse failure is swallowed so one bad date cannot fail the whole list.
    val ldt = try {
        LocalDateTime.parse(dateTime, DateTimeFormatUtils.dateTimeFormatter)
    } catch (e: Exception) {
        // A slot whose date can't be parsed is dropped rather than mapped.
        return null
    }

    return TimeSlot(
        rtaId = rta,
        dateTime = AppDateTime(ldt),
        workplaceId = workplaceId
    )
}
