/*
 * Builds the scrollable body of the date-and-time booking step: a header, a month calendar for
 * picking a date range and two checkable time-of-day items. Every control reads from and writes to
 * the one DateAndTimeStateImpl it is given, so the calendar range and both ticks are kept there
 * rather than in this composable. isDisabled switches the calendar and both items off together.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingListItem
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingTitle
import ru.dorretro.core.ui.schedule.calendar.MonthCalendar
import ru.dorretro.core.ui.schedule.calendar.MonthCalendarDefaults
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState
import ru.dorretro.core.ui.schedule.calendar.model.rememberMonthCalendarState

internal class DateAndTimeScreenDateAndTimeScaffoldClosure3(
  private val state: DateAndTimeStateImpl,
  private val isDisabled: Boolean,
) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(contentPadding: PaddingValues) {
    // verticalScroll comes before padding, so the scaffold's content padding sits inside the
    // scrolled area and moves with the content.
    Column(
      Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(contentPadding),
    ) {
      BookingTitle(
        stringResource(R.string.booking_date_time_header),
        Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
      )
      SubTitle(
        stringResource(R.string.booking_date_section_title),
        Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
      )
      // Created before the header so that the header and the calendar share one MonthCalendarState
      // and show the same month.
      val calendarState: MonthCalendarState = rememberMonthCalendarState()
      MonthCalendarHeader(
        calendarState,
        Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
      )
      // Keyed on state, so the same callback object is reused across recompositions until a
      // different state instance arrives.
      val onRangeChange = remember(state) {
          DateAndTimeScreenDateAndTimeScaffoldClosure3x1x1x1(
            1,
            state,
            DateAndTimeState::class.java,
            "onCustomDateChange",
            "onCustomDateChange(Lkotlin/ranges/ClosedRange;)V",
            0,
          )
        }
      // Enabled is !isDisabled, the same flag the two time items receive.
      MonthCalendar(
        // The calendar has already put the tapped day into its range; the state keeps that range.
        { onRangeChange(calendarState.selectedRange) },
        Modifier.padding(top = 16.dp),
        !isDisabled,
        state = calendarState,
      ) { day, dayState -> MonthCalendarDefaults.dayCell(day, dayState) }
      SubTitle(
        stringResource(R.string.booking_time_section_title),
        Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
      )
      val firstItemText: String = stringResource(R.string.booking_time_first_half)
      // Reading state.firstItemSelected here makes this item recompose whenever that flag changes.
      // The toggle is remembered per state and label, so a changed string resource, such as after
      // a locale switch, yields a new one.
      BookingListItem(
        AnnotatedString(firstItemText),
        state.firstItemSelected,
        remember(state, firstItemText) {
          DateAndTimeToggle(
            state,
            firstItemText,
            0,
          )
        },
        Modifier.padding(top = 4.dp),
        !isDisabled,
      )
      val secondItemText: String = stringResource(R.string.booking_time_second_half)
      BookingListItem(
        AnnotatedString(secondItemText),
        state.secondItemSelected,
        remember(state, secondItemText) {
          DateAndTimeToggle(
            state,
            secondItemText,
            1,
          )
        },
        enabled = !isDisabled,
      )
    }
  }
}
