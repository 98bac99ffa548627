/*
 * Holds the section's data: a snapshot list of appointments, the hints, the selected date and the
 * week calendar state. Appointment dates and the selected day's slots are derived from the list
 * and selectedDate, so changing either recomputes them for readers. The remember function creates
 * the calendar state first and builds a new object whenever an input changes.
 */
package ru.dorretro.feature.appointment.component.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import java.time.LocalDate

import ru.evlarex.domain.schedule.model.DateAppointment
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState
import ru.dorretro.core.ui.schedule.calendar.model.rememberWeekCalendarState

@Stable
internal class ScheduleSectionState(
    initialAppointments: List<DateAppointment>,
    appointmentHints: List<AppointmentHintModel>,
    date: LocalDate?,
    calendarState: WeekCalendarState,
) {

    /**
     * Read once when the object is created.
     */
    val today: LocalDate = LocalDate.now()
    /**
     * The initial list is copied into a snapshot list, so edits to it recompute both derived
     * values.
     */
    val appointments = mutableStateListOf<DateAppointment>().apply { addAll(initialAppointments) }
    val appointmentHints = appointmentHints
    var selectedDate by mutableStateOf(date)
    val calendarState = calendarState

    /**
     * Example: appointments dated the 5th, with no date, the 3rd and the 5th give [3rd, 5th].
     */
    val appointmentDates by derivedStateOf {
        appointments
            .map { it.date.date }
            .filterNotNull()
            .sorted()
            .distinct()
    }

    /**
     * Slots from every appointment on the selected date are joined in list order; with no selected
     * date the result is empty.
     */
    val timeSlots by derivedStateOf {
        selectedDate
            ?.let { date -> appointments
                .filter { it.date.date == date }
                .flatMap { it.timeSlots }
            }
            .orEmpty()
    }
}

@Composable
internal fun rememberScheduleSectionState(
    initialAppointments: List<DateAppointment>,
    appointmentHints: List<AppointmentHintModel>,
    date: LocalDate?,
): ScheduleSectionState {
    // The calendar starts at the first appointment's date, or null when the list is empty or that
    // date is missing.
    val weekState = rememberWeekCalendarState(initialAppointments.firstOrNull()?.date?.date)

    // A changed key yields a new object, which resets selectedDate to date and drops edits made to
    // appointments.
    return remember(initialAppointments, appointmentHints, date, weekState) {
        ScheduleSectionState(
            initialAppointments = initialAppointments,
            appointmentHints = appointmentHints,
            date = date,
            calendarState = weekState,
        )
    }
}
