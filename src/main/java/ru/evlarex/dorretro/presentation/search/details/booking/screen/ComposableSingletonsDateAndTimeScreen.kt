/*
 * Keeps two composable lambdas in fields so each caller reuses one instance: the first shows the
 * localized date-and-time title, and the second renders a calendar day cell from its date and
 * DayState.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import ru.dorretro.core.ui.schedule.calendar.MonthCalendarDefaults
import ru.evlarex.dorretro.R

@JvmField
val dateAndTimeTextContent: @Composable () -> Unit = {
    Text(stringResource(R.string.booking_date_time_title))
}

@JvmField
val dateAndTimeDayContent: @Composable BoxScope.(LocalDate, MonthCalendarDefaults.DayState) -> Unit =
    { date, state ->
        MonthCalendarDefaults.dayCell(date, state)
    }
