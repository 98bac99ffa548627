package ru.dorretro.feature.appointment.component.schedule

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState

/**
 * Page of a one-week-per-page calendar that starts on the week of [startDate] and holds [date]:
 * the number of whole weeks between the two weeks' first days. A date before the start gives 0.
 */
internal fun WeekCalendarState.Companion.pageForDate(
    date: LocalDate,
    startDate: LocalDate,
    firstDayOfWeek: DayOfWeek,
): Int {
    val startWeek = startDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
    val dateWeek = date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
    return ChronoUnit.WEEKS.between(startWeek, dateWeek).toInt().coerceAtLeast(0)
}
