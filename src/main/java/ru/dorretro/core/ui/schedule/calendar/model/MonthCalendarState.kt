package ru.dorretro.core.ui.schedule.calendar.model

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.time.LocalDate
import java.time.YearMonth

/**
 * Месячный календарь: [monthCount] месяцев с [startMonth], одна страница на месяц, и выбранный
 * диапазон дат. Starts on the month of [from] when it is given, else on [startMonth].
 */
@Stable
class MonthCalendarState(
    startMonth: YearMonth,
    monthCount: Int,
    from: LocalDate? = null,
    to: LocalDate? = null,
) {

    val months: List<MonthData> = List(monthCount) { MonthData.of(startMonth.plusMonths(it.toLong())) }

    val pagerState = PagerState(
        currentPage = from
            ?.let { date -> months.indexOfFirst { it.yearMonth == YearMonth.from(date) } }
            ?.takeIf { it >= 0 }
            ?: 0,
        pageCount = { months.size },
    )

    var selectedRange: ClosedRange<LocalDate>? by mutableStateOf(
        if (from != null) from..(to ?: from) else null
    )
        private set

    fun selectRange(start: LocalDate, end: LocalDate) {
        selectedRange = start..end
    }

    /** Clears the selection. */
    fun reset() {
        selectedRange = null
    }

    suspend fun scrollMonthForward() {
        if (pagerState.currentPage < months.lastIndex) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }

    suspend fun scrollMonthBackward() {
        if (pagerState.currentPage > 0) {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
        }
    }
}

/**
 * A year of months from the current one, with nothing selected.
 */
@Composable
fun rememberMonthCalendarState(
    startMonth: YearMonth = YearMonth.now(),
    monthCount: Int = 12,
): MonthCalendarState = remember(startMonth, monthCount) { MonthCalendarState(startMonth, monthCount) }
