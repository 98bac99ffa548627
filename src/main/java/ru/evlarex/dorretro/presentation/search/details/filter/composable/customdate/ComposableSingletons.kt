/*
 * Holds prebuilt composable lambdas as fields of one object, so the same lambda instances are
 * reused wherever they are passed as slot content for buttons and calendar days.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.customdate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import java.time.LocalDate

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.schedule.calendar.MonthCalendarDefaults

object ComposableSingletons {
  /**
   * Label for the select-date button, drawn in the theme's inverted text color, as is the reset
   * label below.
   */
  val MediumNpButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.custom_date_picker_select_date),
      color = NpTheme.colors.textInverted,
    )
  }

  val MediumNpButtonAltLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.custom_date_picker_button_reset),
      color = NpTheme.colors.textInverted,
    )
  }

  /**
   * Day slot that adds nothing of its own: it forwards each date and its day state to the
   * calendar's default day cell.
   */
  val MonthCalendarDayLambda: @Composable BoxScope.(LocalDate, MonthCalendarDefaults.DayState) -> Unit =
    { localDate, dayState ->
      MonthCalendarDefaults.dayCell(localDate, dayState)
    }
}
