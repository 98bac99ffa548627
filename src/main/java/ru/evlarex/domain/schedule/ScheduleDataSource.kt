package ru.evlarex.domain.schedule

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.ReserveTransaction
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.schedule.model.TimeSlotSource

interface ScheduleDataSource {

    /**
     * Only loadSlots declares BackendFailure for Java callers; the other calls may still throw it
     * unchecked.
     */
    @Throws(BackendFailure::class)
    suspend fun loadSlots(
        type: TimeSlotSource,
        periodId: Int,
        startDate: String,
        rtaIds: List<String>,
        uid: Int?,
    ): List<DateAppointment>

    /**
     * Like loadSlots but with no start date, so the period alone bounds the search.
     */
    suspend fun loadNearestSlots(
        type: TimeSlotSource,
        periodId: Int,
        rtaIds: List<String>,
        uid: Int?,
    ): List<DateAppointment>

    /**
     * A null timeZone means no zone is sent; a null uid means no user id is sent.
     */
    suspend fun reserveTimeSlot(slot: TimeSlot, timeZone: String?, uid: Int?): ReserveTransaction
}
