package ru.dorretro.core.ui.schedule.calendar.model

import androidx.compose.runtime.Immutable
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * A month as the calendar grid draws it: whole weeks from Monday to Sunday, six of them (42
 * days), starting with the week of the 1st.
 */
@Immutable
data class MonthData(
    val yearMonth: YearMonth,
    val days: List<CalendarDay>,
) {

    companion object {

        private const val GRID_DAYS = 6 * 7

        fun of(yearMonth: YearMonth): MonthData {
            val first = yearMonth.atDay(1)
            val gridStart = first.minusDays((first.dayOfWeek.value - DayOfWeek.MONDAY.value).toLong())
            val days = List(GRID_DAYS) { index ->
                val date = gridStart.plusDays(index.toLong())
                CalendarDay(date = date, fromCurrentMonth = YearMonth.from(date) == yearMonth)
            }
            return MonthData(yearMonth, days)
        }
    }
}
