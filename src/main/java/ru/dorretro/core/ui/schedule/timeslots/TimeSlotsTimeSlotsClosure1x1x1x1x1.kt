/*
 * Click callback tied to one slot: invoking it calls onClick with that slot.
 */
package ru.dorretro.core.ui.schedule.timeslots

import ru.evlarex.domain.schedule.model.TimeSlot

internal class TimeSlotsTimeSlotsClosure1x1x1x1x1(
    private val onClick: (TimeSlot) -> Unit,
    private val slot: TimeSlot
) : () -> Unit {
    override fun invoke() = onClick(slot)
}
