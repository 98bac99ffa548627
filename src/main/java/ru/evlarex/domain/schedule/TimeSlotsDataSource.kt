package ru.evlarex.domain.schedule

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.schedule.model.TimeSlot

interface TimeSlotsDataSource {
    /**
     * A null list is distinct from an empty one in the emitted values.
     */
    fun getTimeSlots(rtaIds: List<String?>): Flow<List<TimeSlot>?>
    suspend fun updateSlot(slot: TimeSlot)
}
