/*
 * Handles a day tapped in the calendar: it logs a select-day analytics event only when a workplace
 * is set and the day is being selected, then stores the day in the schedule view model's
 * selected-date LiveData.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.events.PreBookingAnalytics
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.evlarex.dorretro.presentation.schedule.calendar.CalendarView

class CalendarDaySelectListener(
    private val fragment: DoctorAppointmentFragment,
) : CalendarView.OnSelectDayListener {
    override fun onDaySelected(day: DateAppointment, selected: Boolean) {
        val workplace = fragment.scheduleViewModel.workplace
        if (workplace != null && selected) {
            fragment.appointmentViewModel.logEvent(
                PreBookingAnalytics.selectDay(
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
        }
        // Runs even when nothing was logged, so a deselected day or a missing workplace still
        // updates the selected date.
        fragment.scheduleViewModel.selectedDateLiveData.setValue(day)
    }
}
