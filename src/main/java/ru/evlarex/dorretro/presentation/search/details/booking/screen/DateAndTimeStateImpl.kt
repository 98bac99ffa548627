/*
 * Holds the date-and-time selection as Compose state: the range reported through
 * onCustomDateChange and two independent time flags. The range starts as null and the flags as
 * false, and screens redraw when any of them changes.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.ranges.ClosedRange
import ru.evlarex.dorretro.presentation.main.home.adapter.DeferredValueProvider

class DateAndTimeStateImpl(
  val onItemSelected: (String) -> Unit,
  val isCalendarEnabled: Boolean,
  val isTimeEnabled: Boolean,
) : DateAndTimeState {
  val selectedRange: MutableState<ClosedRange<*>?> = mutableStateOf(null)
  var firstItemSelected: Boolean by mutableStateOf(false)
  var secondItemSelected: Boolean by mutableStateOf(false)
  @Suppress("UNCHECKED_CAST")
  val isRangeComplete: State<Boolean> = derivedStateOf(DeferredValueProvider(26, this) as () -> Boolean)
  override fun onCustomDateChange(date: ClosedRange<*>?) {
    this.selectedRange.value = date
  }
}
