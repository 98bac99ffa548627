package ru.dorretro.core.ui.schedule.timeslots

import ru.evlarex.domain.schedule.model.TimeSlot

// Default content type: the item is read, but no type is given.
class TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure13x12x2(
    private val slots: List<TimeSlot>
) : (Int) -> Any? {
    /**
     * The lookup still throws IndexOutOfBoundsException for an index outside slots. Every item
     * shares the null content type.
     */
    override fun invoke(index: Int): Any? {
        slots[index]
        return null
    }
}
