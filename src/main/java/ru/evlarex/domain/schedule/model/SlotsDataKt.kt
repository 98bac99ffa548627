/*
 * Finds the first schedule day that has slots matching a when-filter and cuts its slots down to
 * the matching times. Date options and custom dates are first merged into one set of concrete
 * dates. If only dates or only times are given, just that part is checked. With neither given, the
 * first day with any slots wins.
 */
package ru.evlarex.domain.schedule.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.WhenFilter
import ru.evlarex.domain.utils.DateTimeFormatUtils

fun SlotsData.filterAppointment(filter: WhenFilter?): DateAppointment? {
    val dateOptions = filter?.date
    val timeOptions = filter?.time
    // Custom dates are unioned with the option dates, so a day matches if it appears in either.
    val customDatesFilter = filter?.customDatesFilter?.toList()?.toSet().orEmpty()

    val today = LocalDate.now()
    val dateTimeOptions = dateOptions?.flatMap {
        when (it) {
            DateOptions.TODAY -> setOf(today)
            DateOptions.TOMORROW -> setOf(today.plusDays(1))
            DateOptions.AFTER_TOMORROW -> setOf(today.plusDays(2))
            DateOptions.WEEKENDS -> {
                // the coming Saturday and the Sunday after it
                val sat = today.with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
                val sun = sat.plusDays(1)
                setOf(sat, sun)
            }
            else -> emptySet()
        }
    }.orEmpty().toSet() union customDatesFilter

    val emptyDateFilter = dateTimeOptions.isEmpty()
    val emptyTimeFilter = timeOptions.isNullOrEmpty()

    val appointment = dates.firstOrNull { dateAppointment ->
        val date = dateAppointment.date.date
        // Days without slots never match, even when no filter is set.
        if (dateAppointment.timeSlots.isEmpty()) return@firstOrNull false

        when {
            emptyDateFilter || emptyTimeFilter -> {
                if (!emptyDateFilter) {
                    date in dateTimeOptions.orEmpty()
                } else if (!emptyTimeFilter) {
                    dateAppointment.timeSlots.any { DateTimeFormatUtils.isDateTimeMatchesFilters(it, timeOptions) }
                } else {
                    true
                }
            }
            // Both filters are set here, so the day must be listed and also have at least one slot
            // in a matching time.
            date in dateTimeOptions.orEmpty() -> {
                val dateTimeAvailable =
                    dateAppointment.timeSlots.filter { DateTimeFormatUtils.isDateTimeMatchesFilters(it, timeOptions) }
                dateTimeAvailable.isNotEmpty()
            }
            else -> false
        }
    }

    // With a time filter, the chosen day's slots are filtered again, because firstOrNull only
    // tested them.
    return if (appointment != null && !emptyTimeFilter) {
        val dateTimeAvailable =
            appointment.timeSlots.filter { DateTimeFormatUtils.isDateTimeMatchesFilters(it, timeOptions) }
        appointment.copy(timeSlots = dateTimeAvailable)
    } else {
        appointment
    }
}
