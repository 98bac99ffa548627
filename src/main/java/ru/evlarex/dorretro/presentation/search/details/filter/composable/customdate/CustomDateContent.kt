/*
 * Shows a date-range picker inside the search filter, built from the component's available start
 * and end dates. Those two dates create a remembered MonthCalendarState with one pager page per
 * month in the range. The header and the calendar both read that same state object, so paging or
 * selecting in one is reflected in the other. Picked ranges are handed to the component as they
 * change, and the complete button calls the component's confirm.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.customdate

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.launch
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.component.customdate.CustomDateComponent
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.icons.outlined.ChevronLeft_24
import ru.dorretro.core.compose.icons.outlined.ChevronRight_24
import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.schedule.calendar.MonthCalendar
import ru.dorretro.core.ui.schedule.calendar.MonthCalendarDefaults
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState

@Composable
fun CustomDateContent(component: CustomDateComponent, modifier: Modifier = Modifier) {
  // Both ends of the custom range are expected to be set when this screen is shown
  val from = component.availableDates.from.date!!
  val to = component.availableDates.to.date!!

  // Keyed on both dates, so a new from or to creates a fresh state with a new page count and
  // selection.
  val monthCalendarState =
      remember(from, to) {
        // Throws IllegalArgumentException unless from is strictly earlier than to, so equal dates
        // are rejected too.
        require(from.isBefore(to)) { "from cannot be before to" }
        val startMonth = YearMonth.from(from)
        val endMonth = YearMonth.from(to)
        // Number of calendar pages, both boundary months included
        val monthCount = (ChronoUnit.MONTHS.between(startMonth, endMonth) + 1L).toInt()
        MonthCalendarState(startMonth, monthCount, from, to)
      }

  // animateContentSize makes changes in the column's height animate instead of jumping.
  Column(modifier = modifier.animateContentSize()) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.Right,
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // The clear button only resets the calendar state and does not call setRange, so the
      // component keeps its last range until a new selection arrives.
      NpButton(
          onClick = monthCalendarState::reset,
          colors = NpButtonDefaults.ghostButtonColors(),
      ) {
        Text(text = stringResource(R.string.clear_button_label))
      }

      NpButton(
          onClick = component::confirm,
          colors = NpButtonDefaults.ghostButtonColors(),
      ) {
        Text(text = stringResource(R.string.complete_button_label))
      }
    }

    HorizontalDivider(color = NpTheme.colors.stroke)

    MonthCalendarHeader(
        monthCalendarState,
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
    )

    // When selectedRange is null after a change, setRange is not called and the component's
    // previous range stays.
    MonthCalendar(
        // The calendar has already put the tapped day into its range; the component keeps it.
        onSelectionChange = { monthCalendarState.selectedRange?.let(component::setRange) },
        modifier = Modifier
            .padding(top = 16.dp, bottom = 12.dp),
        state = monthCalendarState,
        dayContent = { day, dayState -> MonthCalendarDefaults.dayCell(day, dayState) },
    )
  }
}

/**
 * Shows the current page's month and year with back and forward arrows that move the shared pager.
 */
@Composable
fun MonthCalendarHeader(monthCalendarState: MonthCalendarState, modifier: Modifier) {
  Row(
      modifier = modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
  ) {
    val context = LocalContext.current
    // derivedStateOf reads currentPage, so the title is recomputed only when the page changes. For
    // example, a first month of January with the pager on page 2 shows March.
    val curYearMonth by remember(context, monthCalendarState) {
      derivedStateOf {
        // Uses the first locale in the configuration and falls back to the JVM default when there
        // is none. The LLLL pattern gives the standalone month name.
        val locale =
            ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        // months.first() throws if the state has no months.
        monthCalendarState.months.first().yearMonth
            .plusMonths(monthCalendarState.pagerState.currentPage.toLong())
            .format(DateTimeFormatter.ofPattern("LLLL yyyy", locale))
      }
    }

    Text(
        text = curYearMonth,
        style = NpTheme.typography.title3,
        color = NpTheme.colors.textPrimary,
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // Launched scrolls run in a scope that is cancelled when the header leaves the composition.
      val coroutineScope = rememberCoroutineScope()
      // Deriving the boolean means recomposition happens only when it flips, not on every scroll
      // offset change.
      val canScrollBack by remember(monthCalendarState.pagerState) {
        derivedStateOf { monthCalendarState.pagerState.canScrollBackward }
      }

      val arrowColor by
          animateColorAsState(
              when {
                canScrollBack -> NpTheme.colors.primary
                else -> NpTheme.colors.textDisabled
              },
              label = "PagerArrows Left",
          )

      // Clicks are disabled on the first page, and the grey tint signals this.
      Icon(
          ChevronLeft_24,
          contentDescription = null,
          modifier =
              Modifier.size(24.dp).clickable(enabled = canScrollBack, onClick = {
                coroutineScope.launch(block = CustomDateContentMonthCalendarHeaderClosure1x1x1x1x1(monthCalendarState))
              }),
          tint = arrowColor,
      )

      val canScrollForward by remember(monthCalendarState.pagerState) {
        derivedStateOf { monthCalendarState.pagerState.canScrollForward }
      }

      val arrowColorForward by
          animateColorAsState(
              when {
                canScrollForward -> NpTheme.colors.primary
                else -> NpTheme.colors.textDisabled
              },
              label = "PagerArrows Right",
          )

      // Clicks are disabled on the last page. The launched block moves the pager one page forward.
      Icon(
          ChevronRight_24,
          contentDescription = null,
          modifier =
              Modifier.size(24.dp).clickable(enabled = canScrollForward, onClick = {
                coroutineScope.launch(block = CustomDateContentMonthCalendarHeaderClosure1x1x2x1x1(monthCalendarState))
              }),
          tint = arrowColorForward,
      )
    }
  }
}
