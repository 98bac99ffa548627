/*
 * Places a phone call for the clinic appointment flow and records it. makeCall reads the clinic,
 * the analytics parameters and the current flow values from the shared repository. It starts the
 * call through IntentUtils with analytics logging, then reports the call with doctor, promotion
 * and service ids to the call logger.
 */
package ru.dorretro.feature.appointment.clinic.model

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.dorretro.feature.appointment.clinic.ACFlowRepository

class AppointmentClinicCaller(
    private val context: ACFlowActivity,
    private val acFlowRepository: ACFlowRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val appointmentByCallLogger: AppointmentByCallLogger,
) : AppointmentCaller {

    /**
     * Read once at construction; it is null unless the flow input is a promotion button.
     */
    private val promotionName = (acFlowRepository.flowInput as? ACFlowInput.Btn.Promotion)?.promotion

    override fun makeCall(
        phone: String,
        type: ActiveScreenType,
    ) {
        acFlowRepository.apply {
            IntentUtils.callPhoneWithCardAnalytics(
                context = context,
                phone = phone,
                clinic = clinic,
                cardType = AnalyticsBookingHelper.cardTypeForClinic(clinic),
                remoteness = analyticsParams.remoteness,
                activeScreenType = type,
                logEvent = analyticsLogger::logEvent
            )
            // Runs after the call is started. Each id taken from a flow's current value is null
            // when that flow holds nothing.
            appointmentByCallLogger.logPhoneCall(
                clinicId = clinic.clinicId,
                phone = phone,
                doctorId = errorFlow.value?.id,
                promotionId = promotionName?.id,
                serviceId = flowStateFlow.value?.id,
            )
        }
    }

}
