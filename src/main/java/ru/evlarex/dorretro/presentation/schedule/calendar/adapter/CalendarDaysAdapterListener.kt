/*
 * Callback through which the page adapter reports selection changes.
 */
package ru.evlarex.dorretro.presentation.schedule.calendar.adapter

import java.time.LocalDate

internal interface CalendarDaysAdapterListener {
    fun onDateSelected(date: LocalDate?)
}
