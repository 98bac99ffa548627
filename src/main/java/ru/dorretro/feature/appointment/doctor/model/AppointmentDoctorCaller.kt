/*
 * Starts a phone call in the doctor-booking flow and records it twice. IntentUtils gets the
 * analytics logger's logEvent for card analytics, and AppointmentByCallLogger then logs the call.
 * Clinic, workplace and service are all read from the shared ADFlowRepository, so any of them that
 * is unset there becomes a null argument.
 */
package ru.dorretro.feature.appointment.doctor.model

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.doctor.ADFlowActivity
import ru.dorretro.feature.appointment.doctor.ADFlowRepository

internal class AppointmentDoctorCaller(
    private val context: ADFlowActivity,
    private val adFlowRepository: ADFlowRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val appointmentByCallLogger: AppointmentByCallLogger,
) : AppointmentCaller {
    /**
     * The given ActiveScreenType is forwarded unchanged to the card analytics.
     */
    override fun makeCall(phone: String, type: ActiveScreenType) {
        val clinic = adFlowRepository.workplace?.clinic
        // The booking and selection ids stay at their null defaults here, and the remoteness comes
        // from the clinic.
        IntentUtils.callPhoneWithCardAnalytics(
            context = context,
            phone = phone,
            clinic = clinic,
            cardType = AnalyticsBookingHelper.cardTypeForWorkplace(adFlowRepository.workplace),
            remoteness = clinic?.remoteness,
            activeScreenType = type,
            logEvent = analyticsLogger::logEvent,
        )
        // The doctor id comes from flowInput, not the workplace, unlike the clinic and service
        // ids, which are null when no workplace or service is chosen.
        appointmentByCallLogger.logPhoneCall(
            clinicId = adFlowRepository.workplace?.clinic?.clinicId,
            phone = phone,
            doctorId = adFlowRepository.flowInput.doctorId,
            serviceId = adFlowRepository.workplaceService?.id,
        )
    }
}
