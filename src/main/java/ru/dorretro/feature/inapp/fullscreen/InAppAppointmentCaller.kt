/*
 * Handles a call request from an in-app appointment screen by branching on the navigation params
 * given at construction. For doctor or clinic appointment params it derives the clinic and
 * analytics card type and hands them, with the phone number and the analytics logger's logEvent,
 * to IntentUtils.callPhoneWithCardAnalytics. It then records the call through
 * AppointmentByCallLogger. The params never change, so every makeCall on one instance takes the
 * same branch.
 */
package ru.dorretro.feature.inapp.fullscreen

import android.content.Context

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Workplace
import ru.dorretro.core.ui.AppointmentCaller
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.utils.IntentUtils

internal class InAppAppointmentCaller(
    private val context: Context,
    private val params: InAppNavigationParams,
    private val analyticsLogger: AnalyticsLogger,
    private val appointmentByCallLogger: AppointmentByCallLogger,
) : AppointmentCaller {

    override fun makeCall(
        phone: String,
        activeScreenType: ActiveScreenType,
    ) {
        // Smart casts on params pick the branch. Any variant other than the two Appointment
        // subtypes reaches error() and throws IllegalStateException.
        when (params) {
            is InAppNavigationParams.Appointment.Doctor -> {
                // The workplace may be null. In that case the clinic, its remoteness and its
                // clinicId all reach the helpers as null.
                val workplace: Workplace? = params.workplace
                val clinic = workplace?.clinic
                val cardType: AnalyticsCardType = AnalyticsBookingHelper.cardTypeForWorkplace(workplace)
                IntentUtils.callPhoneWithCardAnalytics(
                    context = context,
                    phone = phone,
                    clinic = clinic,
                    cardType = cardType,
                    remoteness = clinic?.remoteness,
                    activeScreenType = activeScreenType,
                    logEvent = analyticsLogger::logEvent,
                )
                // The call record is written only after the call helper returns. This branch
                // passes no promotionId.
                appointmentByCallLogger.logPhoneCall(
                    clinicId = workplace?.clinic?.clinicId,
                    phone = phone,
                    doctorId = params.doctorId,
                    serviceId = params.serviceId,
                )
            }

            is InAppNavigationParams.Appointment.Clinic -> {
                val clinic: Clinic? = params.clinic
                val cardType: AnalyticsCardType = AnalyticsBookingHelper.cardTypeForClinic(clinic)
                IntentUtils.callPhoneWithCardAnalytics(
                    context = context,
                    phone = phone,
                    clinic = clinic,
                    cardType = cardType,
                    remoteness = params.remoteness,
                    activeScreenType = activeScreenType,
                    logEvent = analyticsLogger::logEvent,
                )
                // The clinic branch also forwards the promotionId from the params.
                appointmentByCallLogger.logPhoneCall(
                    clinicId = clinic?.clinicId,
                    phone = phone,
                    doctorId = params.doctorId,
                    promotionId = params.promotionId,
                    serviceId = params.serviceId,
                )
            }

            else -> error(message = "InAppAppointmentCaller was called with unsupported parameters: $params")
        }
    }
}
