/*
 * Gathers the ids, screen and flags describing one appointment for analytics. The five-argument
 * constructor leaves the five flag and count fields null. The appointment-based constructor
 * derives every field, so a null appointment gives null ids and type, false flags and zero
 * recommendations.
 */
package ru.evlarex.domain.analytics.models

import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentAnalyticsType

data class AnalyticsAppointmentParams(
    val appointmentId: Int?,
    val clinicId: Int?,
    val doctorId: Int?,
    val activeScreen: ActiveScreenType?,
    val bookingType: AppointmentAnalyticsType?,
    val isRequest: Boolean?,
    val hasMultipleVariants: Boolean?,
    val hasPrepareInfo: Boolean?,
    val hasAddressComment: Boolean?,
    val totalRecommendations: Int?
) {
    constructor(
        appointmentId: Int?,
        clinicId: Int?,
        doctorId: Int?,
        activeScreen: ActiveScreenType?,
        bookingType: AppointmentAnalyticsType?
    ) : this(
        appointmentId,
        clinicId,
        doctorId,
        activeScreen,
        bookingType,
        null,
        null,
        null,
        null,
        null
    )

    constructor(appointment: Appointment?, activeScreen: ActiveScreenType?) : this(
        appointmentId = appointment?.id,
        clinicId = appointment?.clinic?.id,
        doctorId = appointment?.doctor?.id,
        activeScreen = activeScreen,
        bookingType = appointment?.analyticsType,
        isRequest = appointment != null && !appointment.notRequest,
        hasMultipleVariants = appointment?.clinic?.id != null && appointment?.doctor?.id != null,
        hasPrepareInfo = !appointment?.service?.prepareInfo.isNullOrBlank(),
        hasAddressComment = !appointment?.clinic?.addressComment.isNullOrBlank(),
        totalRecommendations = appointment?.patient?.recommendations?.size ?: 0
    )
}
