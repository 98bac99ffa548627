package ru.dorretro.core.ui.schedule.calendar.model

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Недельный календарь: [pageCount] страниц по [weekCount] недель, с недели [firstDate].
 * [startWeekDate] maps each page to its weeks, each a list of days from Monday to Sunday.
 */
@Stable
class WeekCalendarState(
    initialPage: Int,
    val pageCount: Int,
    val weekCount: Int,
    firstDate: LocalDate,
) {

    val pagerState = PagerState(currentPage = initialPage, pageCount = { pageCount })

    val firstVisibleDate: MutableState<LocalDate> = mutableStateOf(firstDate)

    val startWeekDate: Map<Int, List<List<LocalDate>>> by derivedStateOf {
        val stepDays = weekCount * 7
        val firstMonday = firstVisibleDate.value.with(DayOfWeek.MONDAY)
        buildMap {
            for (page in 0 until pageCount) {
                val monday = firstMonday.plusDays(page.toLong() * stepDays)
                put(page, List(stepDays) { monday.plusDays(it.toLong()) }.chunked(7))
            }
        }
    }

    /**
     * First and last day of the weeks on the current page; null before the page is known.
     */
    val startDate: LocalDate?
        get() = startWeekDate[pagerState.currentPage]?.firstOrNull()?.firstOrNull()

    val endDate: LocalDate?
        get() = startWeekDate[pagerState.currentPage]?.lastOrNull()?.lastOrNull()

    /**
     * The moment the calendar is pinned to: its week becomes the first one shown. Null keeps the
     * calendar where it is.
     */
    var freezeDate: LocalDateTime? = null
        set(value) {
            field = value
            val date = value?.toLocalDate()
            if (date != null && date != firstVisibleDate.value) {
                firstVisibleDate.value = date
            }
        }

    companion object {
        const val DEFAULT_PAGE_COUNT = 52
    }
}

/**
 * Weeks one to a page for a year from the week of [firstDate] (today when null).
 */
@Composable
fun rememberWeekCalendarState(
    firstDate: LocalDate? = null,
    pageCount: Int = WeekCalendarState.DEFAULT_PAGE_COUNT,
    weekCount: Int = 1,
): WeekCalendarState = remember(firstDate, pageCount, weekCount) {
    WeekCalendarState(0, pageCount, weekCount, firstDate ?: LocalDate.now())
}
