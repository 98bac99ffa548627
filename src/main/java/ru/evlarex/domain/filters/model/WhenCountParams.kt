/*
 * Turns a WhenFilter into concrete dates and time options for a count request. fromFilter reads
 * the current date once, keeps a date only for each option the filter selects and leaves the rest
 * null, so the result depends on the day it is built.
 */
package ru.evlarex.domain.filters.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.search.model.WhenFilter

data class WhenCountParams(
    val today: LocalDate?,
    val tomorrow: LocalDate?,
    val afterTomorrow: LocalDate?,
    val weekendFrom: LocalDate?,
    val weekendTo: LocalDate?,
    val customDateFrom: LocalDate?,
    val customDateTo: LocalDate?,
    val times: List<TimeOptions>?,
) {

    companion object {
        fun fromFilter(filter: WhenFilter): WhenCountParams {
            val today = LocalDate.now()
            val weekendFrom = when (filter.hasFilter(DateOptions.WEEKENDS)) {
                // next() skips today, so on a Saturday this gives the Saturday a week later, and
                // on a Friday it gives tomorrow.
                true -> today.with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
                false -> null
            }
            val todayFilter: LocalDate? = when (filter.hasFilter(DateOptions.TODAY)) {
                true -> today
                false -> null
            }
            val tomorrow = today.plusDays(1)
            val tomorrowFilter = when (filter.hasFilter(DateOptions.TOMORROW)) {
                true -> tomorrow
                false -> null
            }
            val afterTomorrow = today.plusDays(2)
            val afterTomorrowFilter = when (filter.hasFilter(DateOptions.AFTER_TOMORROW)) {
                true -> afterTomorrow
                false -> null
            }
            // The weekend spans that Saturday and the following Sunday, and is null when weekends
            // are not selected.
            val weekendTo = weekendFrom?.plusDays(1)
            val customDatesFilter = filter.customDatesFilter
            val customDateFrom = customDatesFilter?.from?.date
            val customDateTo = customDatesFilter?.to?.date
            val times = filter.time.toList()
            // Arguments are positional, so their order must match the constructor's field order.
            return WhenCountParams(
                todayFilter,
                tomorrowFilter,
                afterTomorrowFilter,
                weekendFrom,
                weekendTo,
                customDateFrom,
                customDateTo,
                times
            )
        }
    }
}
