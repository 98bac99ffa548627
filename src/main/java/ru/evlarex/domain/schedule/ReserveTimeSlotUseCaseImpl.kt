/*
 * Reserves a time slot and emits the resulting transaction wrapped in a successful Result. The
 * cached user's id is read first, then passed with the slot and the params' time zone to the
 * schedule data source. On failure, an analytics event is logged and the slot is refreshed in the
 * local slot store before the same exception is rethrown.
 */
package ru.evlarex.domain.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.schedule.model.ReserveTransaction
import ru.evlarex.domain.user.GetUserCachedUseCase

internal class ReserveTimeSlotUseCaseImpl(
    private val dataSource: ScheduleDataSource,
    private val timeSlotsDataSource: TimeSlotsDataSource,
    private val getUserCachedUseCase: GetUserCachedUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : FlowUseCaseImpl<ReserveTimeSlotParams, ReserveTransaction>(), ReserveTimeSlotUseCase {
    override fun createFlow(param: ReserveTimeSlotParams): Flow<Result<ReserveTransaction>> = flow {
        // Only the first cached emission is used; no user or a failed lookup gives a null id, so
        // no user id is sent.
        val uid = getUserCachedUseCase(Unit).firstOrNull()?.getOrNull()?.id
        try {
            val transaction = dataSource.makeAppointmentReserve(param.slot, param.timeZoneId, uid)
            emit(Result.success(transaction))
        } catch (t: Exception) {
            // A failed reservation is reported as an occupied slot and the slot is refreshed before rethrowing
            analyticsLogger.logEvent(
                BookingCardAnalytics(
                    mapOf(
                        "eventaction" to "view",
                        "eventlabel" to "occupied_slot",
                    )
                )
            )
            timeSlotsDataSource.updateSlot(param.slot)
            throw t
        }
    }
}
