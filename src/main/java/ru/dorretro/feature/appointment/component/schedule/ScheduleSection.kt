/*
 * Draws the appointment booking section: a month header with paging arrows, a weekday row starting
 * on Monday, a paged week calendar, then the chosen day's title, its time slots and any hints.
 * Everything reads from one ScheduleSectionState. Tapping a day writes selectedDate, and the next
 * composition shows the new slot list and date title. The arrows and the month text both read the
 * calendar's pagerState, so paging updates both.
 */
package ru.dorretro.feature.appointment.component.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import java.time.LocalDate

import kotlinx.coroutines.launch

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintByModel
import ru.dorretro.core.ui.schedule.calendar.WeekCalendar
import ru.dorretro.core.ui.schedule.calendar.WeekCalendarDefaults
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState
import ru.dorretro.core.ui.schedule.timeslots.TimeSlotsGrid
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.component.AppointmentInfoTitle

@Composable
internal fun ScheduleSection(
    state: ScheduleSectionState,
    onDateClick: (LocalDate) -> Unit,
    onSlotClick: (TimeSlot) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        AppointmentInfoTitle(
            text = stringResource(R.string.appointment_section_title),
        )
        // The header gets the same calendarState as WeekCalendar below, so its arrows page the
        // calendar that is on screen.
        HeaderWithControls(state.calendarState, modifier = Modifier.padding(top = 8.dp).fillMaxWidth())
        WeekdayHeader(modifier = Modifier.fillMaxWidth())
        // For each day, hasMarker is true only for today, selected only for selectedDate, and
        // visible only for dates in appointmentDates; with appointments on the 3rd and 5th, every
        // other day gets visible = false. The click writes selectedDate before calling
        // onDateClick, so the section updates even if the caller ignores the event.
        WeekCalendar(
            state = state.calendarState,
            contentPadding = PaddingValues(8.dp),
            modifier = Modifier.fillMaxWidth(),
            spacing = 4.dp,
        ) { date ->
            WeekCalendarDefaults.DayCell(
                day = date.dayOfMonth.toString(),
                onClick = {
                    state.selectedDate = date
                    onDateClick(date)
                },
                hasMarker = date == state.today,
                selected = date == state.selectedDate,
                visible = date in state.appointmentDates,
                modifier = Modifier.align(Alignment.Center),
            )
        }
        val selectedDate = state.selectedDate
        // Only the plain formatter call is cached per selectedDate, because the block passed to
        // remember may not make composable calls such as stringResource.
        val dateText = remember(selectedDate) {
            selectedDate?.let { DateTimeFormatUtils.formatDayTitle(AppDate(it)) }
        }
        // The formatter result is split into a resource id and its argument; the day text is
        // resolved first and then put into the selected-date template. When no date is selected,
        // dateTitle stays null and no title is drawn.
        val dateTitle = dateText?.let { (dayRes, dayArg) ->
            stringResource(R.string.appointment_selected_date, stringResource(dayRes, dayArg))
        }
        dateTitle?.let {
            AppointmentInfoTitle(
                text = it,
                modifier = Modifier.padding(top = 32.dp),
            )
        }
        // When no date is selected, or the date has no appointment, the grid is left out.
        if (state.timeSlots.isNotEmpty()) {
            TimeSlotsGrid(
                slots = state.timeSlots,
                onClick = onSlotClick,
                modifier = Modifier.fillMaxWidth().heightIn(max = 2000.dp),
            )
        }
        if (state.appointmentHints.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp, start = 16.dp, end = 16.dp),
            ) {
                state.appointmentHints.forEach { model ->
                    AppointmentHintByModel(model, Modifier.fillMaxWidth())
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

// Month title with buttons that page the week calendar back and forth.
@Composable
private fun HeaderWithControls(state: WeekCalendarState, modifier: Modifier) {
    val pagerState = state.pagerState
    val scope = rememberCoroutineScope()
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // derivedStateOf gives readers a new value only when the boolean flips, not on every page
        // change. Because the arrow is disabled on page 0, the page computed on click is never
        // below zero.
        val canScrollBackward by remember { derivedStateOf { pagerState.currentPage > 0 } }
        // The target page is taken from currentPage at click time. The scroll runs in the
        // composition's scope, so it is cancelled if the header leaves composition.
        IconButton(
            onClick = {
                scope.launch(
                    block = ScheduleSectionHeaderWithControlsClosure1x1x1x1(pagerState, pagerState.currentPage - 1),
                )
            },
            enabled = canScrollBackward,
        ) {
            Icon(painter = painterResource(R.drawable.ic_chevron_left), contentDescription = null)
        }
        Text(
            text = state.title,
            modifier = Modifier.weight(1f),
            color = NpTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = NpTheme.typography.body,
        )
        // Example: with pageCount 5, the arrow is enabled on pages 0 to 3 and disabled on page 4.
        val canScrollForward by remember { derivedStateOf { pagerState.currentPage < pagerState.pageCount - 1 } }
        IconButton(
            onClick = {
                scope.launch(
                    block = ScheduleSectionHeaderWithControlsClosure1x2x1x1(pagerState, pagerState.currentPage + 1),
                )
            },
            enabled = canScrollForward,
        ) {
            Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
        }
    }
}

@Composable
private fun WeekdayHeader(modifier: Modifier) {
    // The 8 dp horizontal padding and 4 dp spacing repeat the values passed to WeekCalendar.
    Row(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WeekdayLabel(R.string.monday_short)
        WeekdayLabel(R.string.tuesday_short)
        WeekdayLabel(R.string.wednesday_short)
        WeekdayLabel(R.string.thursday_short)
        WeekdayLabel(R.string.friday_short)
        WeekdayLabel(R.string.saturday_short)
        WeekdayLabel(R.string.sunday_short)
    }
}

/**
 * Each label takes an equal share of the row through weight, but never less than 48 dp.
 */
@Composable
private fun RowScope.WeekdayLabel(resId: Int) {
    Text(
        text = stringResource(resId),
        modifier = Modifier.widthIn(min = 48.dp).weight(1f),
        color = NpTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = NpTheme.typography.body,
    )
}

/**
 * Month and year of the first day of the shown week, for example "Май 2025".
 */
private val WeekCalendarState.title: String
    get() {
        // Uses the first entry of the first list stored for the current page. If the page has no
        // entry, or the entry is empty, it falls back to firstVisibleDate.
        val date = startWeekDate[pagerState.currentPage]?.firstOrNull()?.firstOrNull()
            ?: firstVisibleDate.value
        // The standalone month form comes out lower case, so its first letter is upper-cased with
        // the same locale.
        val locale = java.util.Locale.forLanguageTag("ru")
        return date.format(java.time.format.DateTimeFormatter.ofPattern("LLLL yyyy", locale))
            .replaceFirstChar { it.titlecase(locale) }
    }
