package ru.evlarex.domain.schedule

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.schedule.model.ReserveTransaction
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.schedule.model.TimeSlotSource

interface ScheduleDataSource {

    /**
     * A null timeZone means no zone is sent; a null userId means no user id is sent.
     */
    suspend fun makeAppointmentReserve(slot: TimeSlot, timeZone: String?, userId: Int?): ReserveTransaction

    /**
     * Slots of the next [period] days for each of [rtaIds].
     */
    @Throws(BackendFailure::class)
    suspend fun getTimeSlots(
        source: TimeSlotSource,
        period: Int,
        timeZone: String?,
        rtaIds: List<RtaId>,
        userId: Int?,
    ): Map<RtaId, SlotsData>

    /**
     * Like getTimeSlots but only the earliest slot of each id, with no time zone.
     */
    suspend fun getNearestAppointment(
        source: TimeSlotSource,
        period: Int,
        rtaIds: List<RtaId>,
        userId: Int?,
    ): Map<RtaId, TimeSlot>
}
