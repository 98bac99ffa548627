/*
 * A two-argument callback bound to one doctor; its index picks the action for a tapped workplace.
 * Index 0 dials the given phone number through the card-analytics helper and then logs the call.
 * Index 1 starts the appointment flow with an optional time slot. Any other index starts the
 * button variant of that flow with a boolean flag. Both flow cases pass analytics parameters whose
 * start flow is the clinic card.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

class WorkplaceActionLambda(
    private val activity: SearchDetailsDoctorsActivity,
    private val doctor: Doctor,
    private val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val workplace = p0 as Workplace
                val phone = p1 as String
                // The card type is derived from the workplace, the screen is reported as the
                // clinic card, and the analytics closure wraps the activity's logger.
                IntentUtils.callPhoneWithCardAnalytics(
                    context = activity,
                    phone = phone,
                    clinic = workplace.clinic,
                    cardType = AnalyticsBookingHelper.cardTypeForWorkplace(workplace),
                    remoteness = doctor.remoteness,
                    activeScreenType = ActiveScreenType.CLINIC_CARD,
                    logEvent =
                        SearchDetailsDoctorsActivityOnPhoneClickClosure(
                            activity.analyticsLogger,
                        ),
                )
                // This runs after the dial helper returns. The clinic id is null when the
                // workplace has no clinic.
                activity.appointmentByCallLogger.logPhoneCall(workplace.clinic?.id, phone, doctor.id)
            }
            1 -> {
                val workplace = p0 as Workplace
                // A null slot is passed through to the flow input unchanged.
                val timeSlot = p1 as TimeSlot?
                doctor.id?.let { docId ->
                    ADFlowActivity.Companion.start(
                        activity,
                        ADFlowInput.Rta.ClinicDetailsDoctorsSearch(
                            docId,
                            workplace,
                            timeSlot,
                            StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.CLINIC_CARD }.build(),
                        ),
                    )
                }
            }
            else -> {
                val workplace = p0 as Workplace
                // A null or non-Boolean second argument throws at this cast.
                val flag = p1 as Boolean
                // Without a doctor id no flow starts, though the callback still returns Unit; case
                // 1 behaves the same way.
                doctor.id?.let { docId ->
                    ADFlowActivity.Companion.start(
                        activity,
                        ADFlowInput.Btn.ClinicDetailsDoctorsSearch(
                            docId,
                            workplace,
                            flag,
                            StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.CLINIC_CARD }.build(),
                        ),
                    )
                }
            }
        }
        return Unit
    }
}
