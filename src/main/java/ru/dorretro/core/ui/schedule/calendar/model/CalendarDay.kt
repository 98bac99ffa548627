package ru.dorretro.core.ui.schedule.calendar.model

import androidx.compose.runtime.Immutable
import java.time.LocalDate

/**
 * A cell of the month grid; [fromCurrentMonth] is false for the days of the months around it that
 * fill the first and last weeks.
 */
@Immutable
data class CalendarDay(
    val date: LocalDate,
    val fromCurrentMonth: Boolean,
)
