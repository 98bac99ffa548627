/*
 * Keeps the widget's stored closest appointment in step with the appointments source, re-checking
 * it every time the user flow emits. Each pass maps the nearest appointment to a widget model,
 * logs an analytics event if it differs from what the widget holds, then saves or clears the
 * stored appointment and emits success. Logging must happen before the save or clear, since it
 * compares against the stored value.
 */
package ru.evlarex.domain.widget.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BookingWidgetAnalytics
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.widget.GetClosestAppointmentUseCase
import ru.evlarex.domain.widget.WidgetDataSource
import ru.evlarex.domain.widget.model.WidgetAppointment
import ru.evlarex.domain.widget.model.toWidgetAppointment

internal class GetClosestAppointmentUseCaseImpl(
  private val widgetDataSource: WidgetDataSource,
  private val appointmentsDataSource: AppointmentsDataSource,
  val getUserUseCase: GetUserUseCase,
  private val analyticsLogger: AnalyticsLogger,
) : FlowUseCaseImpl<Unit, Unit>(),
  GetClosestAppointmentUseCase {

  override fun createFlow(param: Unit): Flow<Result<Unit>> {
    return flow {
      getUserUseCase(Unit).collect {
        val appointment = appointmentsDataSource.getTheClosestAppointment()?.toWidgetAppointment()
        // Runs before the save or clear, because after writing, the stored value would always
        // equal the new one and no event would be logged.
        logToAnalyticsIfNeeded(appointment)
        // An id of -1 is handled the same as no appointment, so the stored appointment is cleared.
        if (appointment != null && appointment.appointmentId != -1) {
          widgetDataSource.saveWidgetAppointment(appointment)
        } else {
          widgetDataSource.removeWidgetAppointment()
        }
        emit(Result.success(Unit))
      }
    }
  }

  private suspend fun logToAnalyticsIfNeeded(appointment: WidgetAppointment?) {
    // An id of -1 becomes null before comparing, so it matches an already cleared store. For
    // example, if nothing is stored and the new id is -1, the values are equal and nothing is
    // logged.
    if (isEqualToSavedAppointment(appointment?.takeIf { it.appointmentId != -1 })) return

    // A valid appointment that differs from the stored one is labelled new_booking; a missing one
    // or id -1 is labelled booking_ended.
    val isNewBooking = appointment != null && appointment.appointmentId != -1
    val analytics = BookingWidgetAnalytics(
      params =
        mapOf(
          "eventaction" to "content_update",
          "eventlabel" to if (isNewBooking) "new_booking" else "booking_ended",
        ),
    )
    analyticsLogger.logEvent(analytics)
  }

  private suspend fun isEqualToSavedAppointment(appointment: WidgetAppointment?): Boolean {
    // Reads only the current stored value and compares it with WidgetAppointment equality.
    return widgetDataSource.getClosestAppointmentFlow().first() == appointment
  }
}
