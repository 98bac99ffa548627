/*
 * Inputs for fetching the time slots of one or more ids, with defaults for period, time zone and
 * filterReservedSlots.
 */
package ru.evlarex.domain.schedule.model

import ru.evlarex.domain.common.model.RtaId

data class GetTimeSlotsUseCaseParams(
    val rtaIds: List<RtaId>,
    val source: TimeSlotSource,
    val period: TimeSlotsPeriod = TimeSlotsPeriod.APP_PERIOD,
    val timeZone: String? = null,
    val filterReservedSlots: Boolean = true
) {
    /**
     * Single-id shortcut that wraps the raw string in a one-element RtaId list.
     */
    constructor(
        rtaId: String,
        source: TimeSlotSource,
        period: TimeSlotsPeriod = TimeSlotsPeriod.APP_PERIOD,
        timeZone: String? = null,
        filterReservedSlots: Boolean = true
    ) :
            this(listOf(RtaId(rtaId)), source, period, timeZone, filterReservedSlots)
}
