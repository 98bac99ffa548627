/*
 * Cancels a booked appointment as a one-shot flow. When the appointment has an id, it is deleted
 * through the appointments data source. The count returned by the user database is then set as a
 * user property, a booking_canceled event is logged to every analytics system type, and a single
 * success is emitted. An appointment without an id emits a single failure instead, with none of
 * these side effects.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentParams
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.appointments.model.DeleteAppointmentParams
import ru.evlarex.domain.user.UserDbDataSource

class DeleteAppointmentUseCaseImpl(
    private val dataSource: AppointmentsDataSource,
    private val userDbDataSource: UserDbDataSource,
    private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<DeleteAppointmentParams, Unit>(), DeleteAppointmentUseCase {

    override fun createFlow(param: DeleteAppointmentParams): Flow<Result<Unit>> = flow {
        val appointment = param.appointment
        // The id is the only gate: a null id skips the whole let block and falls through to the
        // elvis branch, which emits the failure.
        appointment.id
            ?.let { id ->
                dataSource.deleteAppointment(id)

                // Runs only after deleteAppointment returns, so a delete that throws leaves the
                // user property and the event unlogged and emits nothing.
                updateAnalyticProperty()

                val analyticsParams = AnalyticsAppointmentParams(
                    appointment = appointment,
                    activeScreen = param.activeScreen
                )

                // recommendation_counter falls back to 0 when no total is known, while the id
                // fields go through positiveOrNull and the active screen and booking type may be
                // null.
                BookingCardAnalytics(
                    systems = AnalyticsSystemType.entries,
                    params = mapOf(
                        "eventaction" to "booking_canceled",
                        "eventlabel" to analyticsParams.appointmentId.positiveOrNull(),
                        "booking_id" to analyticsParams.appointmentId.positiveOrNull(),
                        "doctor_id" to analyticsParams.doctorId.positiveOrNull(),
                        "clinic_id" to analyticsParams.clinicId.positiveOrNull(),
                        "flow" to "user_bookings",
                        "active_screen" to param.activeScreen?.value,
                        "booking_type" to analyticsParams.bookingType?.value,
                        "recommendation_counter" to (analyticsParams.totalRecommendations ?: 0),
                        "with_prepare_info" to analyticsParams.hasPrepareInfo,
                        "with_location_info" to analyticsParams.hasAddressComment
                    )
                )
                    .let { analyticsLogger.logEvent(it) }

                emit(Result.success(Unit))
            }
            ?: emit(Result.failure(Throwable("wrong app flow")))
    }

    /**
     * Records whatever count userDbDataSource.deleteAppointment returns as the USER_BOOKINGS user
     * property.
     */
    private suspend fun updateAnalyticProperty() {
        val newBookingsCount = userDbDataSource.deleteAppointment()
        analyticsLogger.setUserProperty(UserPropertyKey.USER_BOOKINGS to newBookingsCount)
    }
}
