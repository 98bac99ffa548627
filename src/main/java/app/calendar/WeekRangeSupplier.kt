/*
 * Derives week pages for a week calendar from a WeekCalendarState and answers questions about the
 * page the pager currently shows. Kind 0 builds a map from page index to that page's dates grouped
 * into weeks; the other kinds read state.startWeekDate as such a map, keyed by
 * pagerState.currentPage, to give a formatted first-to-last range, the first date or the last
 * date.
 */
package app.calendar

import app.format.InteropHelpers
import java.time.DayOfWeek
import java.time.LocalDate
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState

class WeekRangeSupplier(
    val state: WeekCalendarState,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Page index -> the page's days split into weeks, each page starting on a Monday
                return buildMap<Int, List<List<LocalDate>>> {
                    // Example: weekCount 2 gives 14 days per page, so page 1 starts 14 days after
                    // page 0.
                    val stepDays = state.weekCount * 7

                    // with(DayOfWeek.MONDAY) stays within the Monday-to-Sunday week, so a Sunday
                    // moves back six days and a Monday is unchanged.
                    var monday = state.firstVisibleDate.value
                        .with(DayOfWeek.MONDAY)

                    for (page in 0 until state.pageCount) {
                        // Page 0 keeps the starting Monday; each later page advances one full page
                        // length from the previous one.
                        if (page != 0) {
                            monday = monday.plusDays(stepDays.toLong())
                        }

                        val daysList = ArrayList<LocalDate>(stepDays)
                        repeat(stepDays) { offset ->
                            daysList.add(monday.plusDays(offset.toLong()))
                        }
                        // Every chunk holds exactly seven days because the page length is a
                        // multiple of 7; a weekCount of 0 gives empty pages.
                        val weeks = daysList.chunked(7)

                        put(page, weeks)
                    }
                }
            }
            1 -> {
                val startDate = state.startWeekDate
                val map = startDate
                // A page missing from the map yields no weeks, so both dates format as empty
                // strings around the dash.
                val currentWeeks = map[state.pagerState.currentPage] ?: emptyList()
                val firstWeek = currentWeeks.firstOrNull()
                val firstDay = firstWeek?.firstOrNull()
                val formatted1 = firstDay?.format(DateTimeFormatUtils.dateFormatter()) ?: ""
                val separator = " – "
                val lastWeek = currentWeeks.lastOrNull()
                val lastDate = lastWeek?.lastOrNull()
                val formatted2 = lastDate?.format(DateTimeFormatUtils.dateFormatter()) ?: ""
                return InteropHelpers.concatThree(formatted1, separator, formatted2)
            }
            2 -> {
                val map = state.startWeekDate
                val weeks = map[state.pagerState.currentPage] ?: emptyList()
                // Null when the current page has no entry or no days.
                return weeks.firstOrNull()?.firstOrNull()
            }
            else -> {
                val map = state.startWeekDate
                val weeks = map[state.pagerState.currentPage] ?: emptyList()
                return weeks.lastOrNull()?.lastOrNull()
            }
        }
    }
}
