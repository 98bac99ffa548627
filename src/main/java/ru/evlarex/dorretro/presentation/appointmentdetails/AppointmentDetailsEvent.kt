/*
 * Defines the closed set of one-shot events for the appointment details screen: results, errors,
 * messages and navigation requests, each carrying the data its handler needs. Because the
 * interface is sealed, a when over it can be exhaustive without an else branch.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.annotation.StringRes
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.home.model.ServiceRecommendation

sealed interface AppointmentDetailsEvent {

    /**
     * Carries either success or the failure of the inaccuracy post, wrapped in a Result.
     */
    data class PostInaccuracyResult(val result: Result<Unit>) : AppointmentDetailsEvent

    data class Error(val throwable: Throwable) : AppointmentDetailsEvent

    data object ScrollToInformer : AppointmentDetailsEvent

    /** Opens the file detail screen for the file and its directory id. */
    data class OpenFile(val input: Pair<Document.File, String>) : AppointmentDetailsEvent

    /**
     * Carries a string resource id rather than text, so the receiver resolves it with its own
     * context.
     */
    data class ShowMessage(@StringRes val messageRes: Int) : AppointmentDetailsEvent

    data class ShowAttachSheet(val appointment: Appointment, val showPoints: Boolean) : AppointmentDetailsEvent

    data class OpenRecommendation(val recommendation: ServiceRecommendation) : AppointmentDetailsEvent

    data class Postpone(val appointment: Appointment) : AppointmentDetailsEvent

    data class OpenRoute(val clinic: Clinic) : AppointmentDetailsEvent

    data class OpenClinicMap(val clinic: Clinic) : AppointmentDetailsEvent

    data class BookAgain(val appointment: Appointment) : AppointmentDetailsEvent

    /**
     * Here the source may be null, unlike the start source the activity requires before opening
     * the screen.
     */
    data class ShowSignUpSheet(
        val appointment: Appointment,
        val source: AnalyticsRepeatBookingSource?,
    ) : AppointmentDetailsEvent

    data object Close : AppointmentDetailsEvent
}
