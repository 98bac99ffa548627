package ru.evlarex.domain.schedule

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlot

interface TimeSlotsDataSource {
    /**
     * The stored slots of [rtaIds], re-emitted on every change.
     */
    fun getTimeSlots(rtaIds: List<RtaId>): Flow<List<TimeSlot>>
    suspend fun updateSlot(slot: TimeSlot)
}
