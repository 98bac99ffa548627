/*
 * Supplies first-appointment points data as a flow that fetches once on collection, then fetches
 * again for each promo relaunch app event. Each fetch also sets a promo segment user property in
 * analytics before the data is emitted, so every emission is paired with a property update.
 * Fetched data is always wrapped as a successful Result.
 */
package ru.evlarex.domain.appointments

import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.Result
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.SegmentPromo500
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase

class GetFirstAppointmentBannerUseCaseImpl(
    private val appointmentsDataSource: AppointmentsDataSource,
    private val analyticsLogger: AnalyticsLogger,
    private val getAppEventsUseCase: GetAppEventsUseCase,
) : FlowUseCaseImpl<Unit, FirstAppointmentPointsData>(), GetFirstAppointmentBannerUseCase {

    // Emits the current data once, then re-fetches it on every promo relaunch event.
    override fun createFlow(param: Unit): Flow<Result<FirstAppointmentPointsData>> =
        flow {
            emit(Result.success(fetchFirstAppointmentPoints()))
            val flow = getAppEventsUseCase()
                .filterIsInstance<AppEvent.FirstAppointmentPromoRelaunch>()
                .map {
                    Result.success(fetchFirstAppointmentPoints())
                }
            emitAll(flow)
        }

    private suspend fun fetchFirstAppointmentPoints(): FirstAppointmentPointsData {
        val data = appointmentsDataSource.getFirstAppointmentPointsData()
        // Branches are checked in order, so prior participation wins even for a user still in the
        // segment; for example, isAlreadyParticipated true with isInSegment true gives
        // SUCCESSFULLY_PARTICIPATED_IN_PROMO.
        val promoValue = when {
            data.isAlreadyParticipated -> SegmentPromo500.SUCCESSFULLY_PARTICIPATED_IN_PROMO
            // A null activeTill makes the comparison null rather than true, so an out-of-segment
            // user with no end date falls through to NOT_IN_SEGMENT.
            !data.isInSegment && data.activeTill?.dateTime?.isBefore(LocalDateTime.now()) == true -> SegmentPromo500.NOT_PARTICIPATED_IN_PROMO
            data.isInSegment -> SegmentPromo500.IN_SEGMENT
            else -> SegmentPromo500.NOT_IN_SEGMENT
        }
        analyticsLogger.setUserProperty(UserPropertyKey.SEGMENT_PROMO_500 to promoValue.value)
        return data
    }

}
