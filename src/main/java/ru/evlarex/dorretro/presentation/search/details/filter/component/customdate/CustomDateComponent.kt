/*
 * Custom date picker contract: exposes available dates, stores a picked range, then confirms it.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.customdate

import kotlin.ranges.ClosedRange
import ru.evlarex.domain.filters.model.AvailableDates

interface CustomDateComponent {
    val availableDates: AvailableDates
    fun setRange(range: ClosedRange<*>)
    fun confirm()
}
