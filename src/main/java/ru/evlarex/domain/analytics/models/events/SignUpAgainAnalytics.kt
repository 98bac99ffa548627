/*
 * Builds the booking_again event from an AnalyticsAppointmentParams snapshot when a booking is
 * repeated, for every AnalyticsSystemType entry.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.AnalyticsAppointmentParams
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class SignUpAgainAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "booking_again",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object {
        fun fromAppointmentParams(
            param: AnalyticsAppointmentParams,
            isNearest: Boolean
        ): SignUpAgainAnalytics {
            // The label depends only on whether the raw doctorId is non-null, checked before
            // positiveOrNull runs, so label and doctor_id are decided separately; a null doctorId
            // always gives clinic.
            val eventLabel = if (param.doctorId != null) "doctor" else "clinic"

            return SignUpAgainAnalytics(
                parameters = mapOf(
                    "eventlabel" to eventLabel,
                    "eventaction" to "click",
                    "doctor_id" to param.doctorId.positiveOrNull(),
                    "clinic_id" to param.clinicId.positiveOrNull(),
                    "start_booking_id" to param.appointmentId.positiveOrNull(),
                    "is_nearest" to isNearest,
                    "active_screen" to param.activeScreen?.value,
                    "booking_type" to param.bookingType?.value,
                    "is_request" to param.isRequest,
                    "multiple_variants" to param.hasMultipleVariants
                )
            )
        }
    }
}
