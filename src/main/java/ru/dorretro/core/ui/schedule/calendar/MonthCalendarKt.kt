/*
 * Renders a horizontally paged month calendar in which each page is a weekday header over a fixed
 * grid of six rows by seven columns, and turns taps on days into a date-range selection.
 * MonthCalendar reads the month list, pager state and current selection from MonthCalendarState.
 * It classifies each in-month day into a DayState and passes the date and that state to the
 * caller's dayContent slot inside a clickable cell. A tap writes the new range back through
 * state.selectRange and only then reports the tapped date to onSelectionChange. WeekdayRow and
 * WeekdayLabel draw the header with the same equal weights as the day cells, so the header columns
 * line up with the grid.
 */
package ru.dorretro.core.ui.schedule.calendar

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState
import ru.dorretro.core.ui.R

@Suppress("LongMethod")
@Composable
fun MonthCalendar(
    onSelectionChange: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    pageSpacing: Dp = 16.dp,
    state: MonthCalendarState,
    dayContent: @Composable BoxScope.(date: LocalDate, state: MonthCalendarDefaults.DayState) -> Unit
) {
    // Captured once when the calendar enters composition, so every later recomposition compares
    // days against this same date.
    val today = remember { LocalDate.now() }
    HorizontalPager(
        state = state.pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
    ) {
        // The page index is used directly as an index into months, so every page the pager can
        // show must exist in that list.
        val month = state.months[it]
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
        ) {
            WeekdayRow(
                modifier = Modifier.fillMaxWidth(),
            )
            // Draw the weeks, in 7-day rows each one
            repeat(6) { weekIndex ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Cells are numbered row by row, so week 2, day 3 reads days[17].
                    repeat(7) { dayIndex ->
                        val modelIndex = weekIndex * 7 + dayIndex
                        // The grid always draws 42 cells and fills any index at or past days.size
                        // with a weighted spacer, which keeps every page the same height whatever
                        // the month's length.
                        if (modelIndex < month.days.size) {
                            // We currently rendering valid model
                            val day = month.days[modelIndex]
                            // Days outside the current month become blank, non-clickable spacers.
                            if (day.fromCurrentMonth) {
                                // Draw a clickable day in current month
                                val selectedRange = state.selectedRange
                                val rangeStart = selectedRange?.start
                                val rangeEnd = selectedRange?.endInclusive
                                // The order of the checks sets the priority: selection states
                                // outrank TODAY and IN_PAST. With a range of 10 to 12, day 10 is
                                // RANGE_START, 11 is IN_RANGE and 12 is RANGE_END. A range of 5 to
                                // 5 makes day 5 SINGLE_SELECTION.
                                val dayState = day.date.let { date ->
                                    when {
                                        date == rangeStart && date == rangeEnd -> MonthCalendarDefaults.DayState.SINGLE_SELECTION
                                        date == rangeStart -> MonthCalendarDefaults.DayState.RANGE_START
                                        date == rangeEnd -> MonthCalendarDefaults.DayState.RANGE_END
                                        selectedRange?.contains(date) == true -> MonthCalendarDefaults.DayState.IN_RANGE
                                        date == today -> MonthCalendarDefaults.DayState.TODAY
                                        // This relies on LocalDate ordering. Only unselected past
                                        // days reach this branch, so a selected past day keeps its
                                        // selection state and stays clickable.
                                        date < today -> MonthCalendarDefaults.DayState.IN_PAST
                                        else -> MonthCalendarDefaults.DayState.IN_FUTURE
                                    }
                                }
                                // On a tap, a new one-day selection starts if there is none, if a
                                // multi-day range already exists, or if the tapped day is before
                                // the start. Otherwise the single day is extended. With 5 to 5
                                // selected, tapping 9 gives 5 to 9, then tapping 12 gives 12 to
                                // 12, and tapping 3 from 5 to 5 gives 3 to 3. The callback
                                // receives the tapped date, not the range.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .clipToBounds()
                                        .clickable(
                                            enabled = enabled && dayState != MonthCalendarDefaults.DayState.IN_PAST,
                                            onClick = {
                                                val currentRange = state.selectedRange
                                                if (currentRange == null ||
                                                    currentRange.start != currentRange.endInclusive ||
                                                    day.date.isBefore(currentRange.start)
                                                ) {
                                                    // Start a new selection from this day
                                                    state.selectRange(
                                                        start = day.date,
                                                        end = day.date
                                                    )
                                                } else {
                                                    // Extend the single selected day into a range
                                                    state.selectRange(
                                                        start = currentRange.start,
                                                        end = day.date
                                                    )
                                                }
                                                onSelectionChange.invoke(day.date)
                                            }
                                        ),
                                ) {
                                    // Called with the Box as receiver, so the caller can align
                                    // content inside the clipped, weighted cell.
                                    dayContent.invoke(this, day.date, dayState)
                                }
                            } else {
                                // An empty space, pretty useless (for days not fitting current month)
                                Spacer(
                                    modifier = Modifier
                                        .weight(1f, true)
                                )
                            }
                        } else {
                            // An empty space for cells beyond the month's days
                            Spacer(
                                modifier = Modifier
                                    .weight(1f, true)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each label takes an equal weight like the day cells, with at least 44dp of width. Kotlin's
 * uppercase() ignores the device locale.
 */
@Composable
fun RowScope.WeekdayLabel(@StringRes stringRes: Int) {
    Text(
        text = stringResource(stringRes).uppercase(),
        color = NpTheme.colors.labelGrey,
        style = NpTheme.typography.body2Medium,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .widthIn(min = 44.dp)
            .weight(1f, true)
    )
}

/**
 * Render single row with weekdays names.
 */
@Composable
fun WeekdayRow(
    modifier: Modifier,
) {
    // The 16dp bottom padding is added on top of the Column's 4dp spacing between the header and
    // the first week.
    Row(
        modifier = modifier.padding(
            bottom = 16.dp,
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The grid only counts cells, so this Monday-to-Sunday order must match the way month.days
        // places weekdays in each row.
        WeekdayLabel(stringRes = R.string.k_mtg_cmn_date_monday)
        WeekdayLabel(stringRes = R.string.k_mtg_cmn_date_tuesday)
        WeekdayLabel(stringRes = R.string.k_mtg_cmn_date_wednesday)
        WeekdayLabel(stringRes = R.string.k_mtg_cmn_date_thursday)
        WeekdayLabel(stringRes = R.string.k_mtg_cmn_date_friday)
        WeekdayLabel(stringRes = R.string.k_mtg_cmn_date_saturday)
        WeekdayLabel(stringRes = R.string.k_mtg_cmn_date_sunday)
    }
}
