package ru.dorretro.feature.appointment.component.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.time.LocalDate
import ru.evlarex.domain.schedule.model.DateAppointment
import ru.dorretro.core.ui.schedule.calendar.model.rememberWeekCalendarState

@Composable
internal fun rememberScheduleSectionState(
    initialAppointments: List<DateAppointment>,
    appointmentHints: List<DateAppointment>,
    date: LocalDate?,
): ScheduleSectionState {
    // The week calendar opens on the date of the first initial appointment; with an empty list or
    // a null date it gets null.
    val weekState = rememberWeekCalendarState(initialAppointments.firstOrNull()?.date?.date)

    // A new state is built only when one of these keys changes, so the same inputs keep the same
    // instance across recompositions.
    return remember(initialAppointments, appointmentHints, date, weekState) {
        ScheduleSectionState(
            initialAppointments = initialAppointments,
            appointmentHints = appointmentHints,
            date = date,
            weekState = weekState,
        )
    }
}
