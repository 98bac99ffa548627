/*
 * Lets a date picker report a chosen range, or null, to its owner.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlin.ranges.ClosedRange

interface DateAndTimeState {
  fun onCustomDateChange(date: ClosedRange<*>?)
}
