/*
 * Composable preview of an interactive week calendar: five dates from today onward carry markers,
 * and tapping any day moves the single selection to that day.
 */
package ru.dorretro.core.ui.schedule.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.time.LocalDate

internal class ComposableSingletonsWeekCalendarKtLambda1868113930x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Remembered so today is read only once, at first composition, and the marker dates stay fixed
    // while the preview recomposes.
    val selectedDate = remember { LocalDate.now() }
    val highlightedDates = remember {
      listOf(
        selectedDate,
        selectedDate.plusDays(3),
        selectedDate.plusDays(8),
        selectedDate.plusDays(9),
        selectedDate.plusDays(10),
      )
    }
    // Starts on today +3 (index 1), so the chosen cell and today differ.
    val chosenDate = remember { mutableStateOf(highlightedDates[1]) }
    WeekCalendar(
      dayContent = { date ->
        val day = date.dayOfMonth.toString()
        WeekCalendarDefaults.DayCell(
          day = day,
          onClick = { chosenDate.value = date },
          selected = chosenDate.value == date,
          hasMarker = highlightedDates.contains(date),
          visible = true,
        )
      },
    )
  }
}
