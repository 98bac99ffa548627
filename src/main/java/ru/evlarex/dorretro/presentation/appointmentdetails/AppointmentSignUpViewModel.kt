/*
 * Holds the appointment shown by the rebooking sheet and logs one "show" analytics event when it
 * is created. Because the event is sent from init, it is logged once for each view model instance,
 * not once for each view.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentParams
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.analytics.models.events.SignUpAgainAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.appointments.model.Appointment

internal class AppointmentSignUpViewModel(
    val appointment: Appointment,
    analyticsSource: AnalyticsRepeatBookingSource?,
    activeScreen: ActiveScreenType,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    init {
        val analyticsData = AnalyticsAppointmentParams(appointment, activeScreen)
        // Only NEAREST_BOOKING gives true. A null or any other source gives false.
        val isNearest = analyticsSource == AnalyticsRepeatBookingSource.NEAREST_BOOKING

        // Doctor and clinic ids go through positiveOrNull before logging. The map allows null
        // values.
        val map: Map<String, Any?> = mapOf(
            "eventaction" to "show",
            "doctor_id" to analyticsData.doctorId.positiveOrNull(),
            "clinic_id" to analyticsData.clinicId.positiveOrNull(),
            "start_booking_id" to analyticsData.appointmentId,
            "is_nearest" to isNearest,
            "active_screen" to activeScreen.value
        )
        analyticsLogger.logEvent(SignUpAgainAnalytics(map))
    }
}
