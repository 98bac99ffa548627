/*
 * Adapts the schedule API to the domain ScheduleDataSource. Each method builds a request DTO from
 * domain values, runs the call inside executeWithResponse, and throws BackendFailure when the
 * response's result is null. Slot queries go to the workplace endpoints for TimeSlotSource.DOCTOR
 * and to the service endpoints for CLINIC. Their per-id responses are looked up by each requested
 * RtaId's value and rebuilt into maps keyed by RtaId.
 */
package ru.evlarex.data.net.schedule

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.schedule.model.GetNearestSlotResponseDto
import ru.evlarex.data.net.schedule.model.GetSlotsResponseDto
import ru.evlarex.data.net.schedule.model.ReserveTransactionDto
import ru.evlarex.data.net.schedule.model.RequestReserveDto
import ru.evlarex.data.net.schedule.model.RequestSlotsDto
import ru.evlarex.data.net.schedule.model.SlotDto
import ru.evlarex.data.net.schedule.model.toTimeSlot
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.ScheduleDataSource
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.domain.schedule.model.ReserveTransaction
import ru.evlarex.domain.schedule.model.SlotsData
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.schedule.model.TimeSlotSource
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * executeWithResponse comes from RetrofitDataSource; every method here reads its result property
 * and treats null as a backend failure.
 */
public class ScheduleDataSourceImpl(private val api: ScheduleApi) :
    ScheduleDataSource,
    RetrofitDataSource {

    /**
     * Reserves the given slot; timeZone and userId may be null and are passed through unchanged.
     */
    override suspend fun makeAppointmentReserve(
        slot: TimeSlot,
        timeZone: String?,
        userId: Int?,
    ): ReserveTransaction {
        // A null result becomes a BackendFailure naming the DTO type, so this method either
        // returns a transaction or throws.
        val reserveDto =
            executeWithResponse {
                api.reserveSlot(
                    body =
                        slot.run {
                            // Fields are read from the slot through run. dateTime is serialized by
                            // DateTimeFormatUtils.timeStampFormatted, and rtaId is unwrapped to
                            // its raw value.
                            RequestReserveDto(
                                workplaceId = workplaceId,
                                timeZone = timeZone,
                                dateTime = DateTimeFormatUtils.timeStampFormatted(dateTime),
                                rtaId = rtaId.value,
                                userId = userId,
                            )
                        },
                )
            }.result ?: throw BackendFailure("Property ${ReserveTransactionDto::class.simpleName} is null")

        return ReserveTransaction(
            transactionId = reserveDto.transactionId,
        )
    }

    override suspend fun getTimeSlots(
        source: TimeSlotSource,
        period: Int,
        timeZone: String?,
        rtaIds: List<RtaId>,
        userId: Int?,
    ): Map<RtaId, SlotsData> {
        // One request body serves both endpoints, and period is sent as the days count.
        val requestDto =
            RequestSlotsDto(
                daysCount = period,
                timeZone = timeZone,
                rtaIds = rtaIds.map { it.value },
                userId = userId,
            )

        // The when yields the nullable result for either source, and the trailing elvis turns null
        // into BackendFailure for both branches.
        val slotsDto: GetSlotsResponseDto =
            when (source) {
                TimeSlotSource.DOCTOR ->
                    executeWithResponse {
                        api.getWorkplaceSlots(requestDto)
                    }.result

                TimeSlotSource.CLINIC ->
                    executeWithResponse {
                        api.getServiceSlots(requestDto)
                    }.result
            } ?: throw BackendFailure("Property ${GetSlotsResponseDto::class.simpleName} is null")

        // Every requested id gets an entry, even one absent from the response, whose entry has no
        // dates and showWaitList false. Inside the dates lambda, slotsDto is shadowed by the
        // date's own slot list, while repeatLater still reads the outer response. Example: ids 1
        // and 2, where the response has only id 1 with dates d1 holding one convertible slot and
        // d2 holding none. The result is 1 with a single DateAppointment for d1, and 2 with an
        // empty list.
        val slotsData =
            rtaIds
                .associateWithTo(mutableMapOf()) { rtaId ->
                    slotsDto.slots[rtaId.value]?.let { nearestSlot ->
                        SlotsData(
                            dates =
                                nearestSlot.dates?.mapNotNull { (dateStr, slotsDto) ->
                                    AppDate.parse(dateStr).let { appDate ->
                                        DateAppointment(
                                            date = appDate,
                                            timeSlots = slotsDto.mapNotNull(SlotDto::toTimeSlot),
                                        ).takeIf {
                                            // A date is dropped when its slot list is empty or
                                            // when toTimeSlot returns null for every slot, so no
                                            // empty days are returned.
                                            it.timeSlots.isNotEmpty()
                                        }
                                    }
                                } ?: listOf(),
                            showWaitList = nearestSlot.showWaitList,
                            repeatLater = slotsDto.repeatLater,
                        )
                    } ?: SlotsData(
                        dates = listOf(),
                        showWaitList = false,
                        repeatLater = slotsDto.repeatLater,
                    )
                }.mapKeys { (rtaId, _) ->
                    RtaId(rtaId.value)
                }

        // The map keeps the order of rtaIds, because associateWithTo fills a mutableMapOf and
        // mapKeys preserves iteration order.
        return slotsData
    }

    override suspend fun getNearestAppointment(
        source: TimeSlotSource,
        period: Int,
        rtaIds: List<RtaId>,
        userId: Int?,
    ): Map<RtaId, TimeSlot> {
        val requestDto =
            RequestSlotsDto(
                daysCount = period,
                timeZone = null,
                rtaIds = rtaIds.map { it.value },
                userId = userId,
            )

        // Same endpoint choice as for the full slot list, with timeZone always null because only
        // the earliest slot per id is wanted.
        val timeSlotsDto: GetNearestSlotResponseDto =
            when (source) {
                TimeSlotSource.DOCTOR ->
                    executeWithResponse {
                        api.getNearestWorkplaceSlots(requestDto)
                    }.result

                TimeSlotSource.CLINIC ->
                    executeWithResponse {
                        api.getNearestServiceSlots(requestDto)
                    }.result
            } ?: throw BackendFailure("Property ${GetNearestSlotResponseDto::class.simpleName} is null")

        // Ids missing from the response, and ids whose slot converts to null, are omitted. Unlike
        // in getTimeSlots, this map can therefore be smaller than rtaIds, or empty.
        val nearestSlots =
            rtaIds
                .associateWithTo(mutableMapOf()) { rtaId ->
                    timeSlotsDto.slots[rtaId.value]?.toTimeSlot()
                }.mapNotNull { (rtaId, timeSlot) ->
                    timeSlot?.let { rtaId.value to it }
                }.toMap()
                .mapKeys { (rtaId, _) ->
                    RtaId(rtaId)
                }

        return nearestSlots
    }
}
