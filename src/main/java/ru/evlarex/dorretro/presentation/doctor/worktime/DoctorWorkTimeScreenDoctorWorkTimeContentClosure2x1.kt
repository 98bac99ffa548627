package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import java.time.LocalDate
import ru.dorretro.core.ui.schedule.calendar.WeekCalendarDefaults

internal class DoctorWorkTimeScreenDoctorWorkTimeContentClosure2x1(
    private val state: DoctorWorkTimeState,
) : @Composable (BoxScope, LocalDate) -> Unit {
    @Composable
    override fun invoke(
        dateCell: BoxScope,
        date: LocalDate,
    ) {
        // The click handler is remembered and recreated only when the date or the state change.
        val onClick = remember(date, state) { { state.selectDate(date) } }
        // Today gets the marker; only available dates get the filled, clickable cell.
        WeekCalendarDefaults.DayCell(
            day = date.dayOfMonth.toString(),
            onClick = onClick,
            hasMarker = date == state.currentDate,
            selected = date == state.selectedWorkTime?.date,
            visible = state.isDateAvailable(date),
            modifier = Modifier.sentryTag("DoctorWorkTimeContent"),
        )
    }
}
