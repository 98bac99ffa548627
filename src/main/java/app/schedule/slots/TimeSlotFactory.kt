/*
 * Builds a TimeSlot for a fixed slot id and date from an hour and minute, so the factory can be
 * passed wherever a two-Int function is expected. Every kind value, including unlisted ones,
 * yields the same slot, with null and false as its last two arguments.
 */
package app.schedule.slots

import java.time.LocalDate

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlot

class TimeSlotFactory(
    val slotId: String,
    val date: LocalDate,
    val kind: Int,
) : Function2<Int, Int, TimeSlot> {
    // p1 is the hour, p2 the minute of the slot on the given date
    override fun invoke(p1: Int, p2: Int): TimeSlot {
        return when (kind) {
            0 -> {
                // atTime throws DateTimeException for an hour outside 0..23 or a minute outside
                // 0..59, so (24, 0) fails instead of rolling over to the next day.
                val time = date.atTime(p1, p2)
                TimeSlot(RtaId(slotId), AppDateTime(time), null, false)
            }
            1 -> {
                val time = date.atTime(p1, p2)
                TimeSlot(RtaId(slotId), AppDateTime(time), null, false)
            }
            2 -> {
                val time = date.atTime(p1, p2)
                TimeSlot(RtaId(slotId), AppDateTime(time), null, false)
            }
            else -> {
                val time = date.atTime(p1, p2)
                TimeSlot(RtaId(slotId), AppDateTime(time), null, false)
            }
        }
    }
}
