package ru.dorretro.core.ui.schedule.timeslots

// Item key for a grid indexed without keys; it has no key to call and throws.
class TimeSlotsTimeSlotsLambdaLambdaInlinedItemsIndexedDefaultClosure7x6x1 protected constructor() : (Int) -> Any {

    /**
     * Never returns a value. Any caller that asks this object for a key gets a
     * NullPointerException.
     */
    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}
