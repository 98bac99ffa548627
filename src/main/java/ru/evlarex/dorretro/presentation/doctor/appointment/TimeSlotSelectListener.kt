/*
 * Turns a tapped time slot into a booking: onSlotSelected logs a select-slot pre-booking event for
 * the current workplace and then hands the slot to openAppointmentFlow. openAppointmentFlow builds
 * the flow input from the doctor and schedule view models and starts the booking activity. Because
 * it is public, other callers can also reach openAppointmentFlow directly, including with a null
 * slot. Both methods read the workplace from the schedule view model and stop when it is null.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.dorretro.presentation.schedule.timeslots.TimeSlotsView
import ru.dorretro.feature.appointment.doctor.ADFlowActivity

class TimeSlotSelectListener(
    private val fragment: DoctorAppointmentFragment,
) : TimeSlotsView.OnSelectTimeSlotListener {
    override fun onSlotSelected(timeSlot: TimeSlot) {
        // Returning here skips both the analytics event and the flow, so no event is logged for a
        // slot that cannot be booked.
        val workplace = fragment.scheduleViewModel.workplace ?: return
        fragment.appointmentViewModel.logEvent(
            PreBookingAnalytics.selectSlot(
                doctorId = fragment.doctorViewModel.doctorId,
                eventCardType = AnalyticsBookingHelper.cardTypeFor(
                    isRta = workplace.hasRta,
                    isButton = workplace.hasSignBtn,
                    isCallbackButton = workplace.hasCallBtn,
                ),
                clinicId = workplace.clinic?.id,
                null,
                false,
            ),
        )
        openAppointmentFlow(timeSlot)
    }

    /**
     * Opens the booking flow for the selected workplace at [timeSlot]; a null slot opens it on the
     * full schedule (the "all dates" button). Nothing opens while no workplace is selected.
     */
    fun openAppointmentFlow(timeSlot: TimeSlot?) {
        // Checked again because openAppointmentFlow can be called directly, not only from
        // onSlotSelected.
        val workplace = fragment.scheduleViewModel.workplace ?: return
        // This input mirrors the one the click listener builds, except it carries the chosen
        // timeSlot instead of a waiting-list flag.
        val inputModel =
            ADFlowInput.Rta.DetailAppointment(
                fragment.doctorViewModel.doctorId,
                Workplace.withPrices(workplace, fragment.doctorViewModel.prices),
                timeSlot,
                fragment.scheduleViewModel.selectedService?.id,
                fragment.doctorViewModel.serviceId,
                fragment.doctorViewModel.specialityId,
                fragment.doctorViewModel.ageType,
                fragment.doctorViewModel.approachId,
                fragment.scheduleViewModel.onlineConsultation,
                fragment.isOnlineTabSelected(),
                StartFlowAnalyticsParams.Builder().apply {
                    // Marks the flow as started from the doctor card; listing track params stay
                    // null when the doctor view model has no track params.
                    startFlow = StartFlow.DOCTOR_CARD
                    listingTrackParams =
                        fragment.doctorViewModel.trackParams?.listingTrackParams
                }.build(),
            )
        fragment.requireContext().let { ADFlowActivity.start(it, inputModel) }
    }
}
