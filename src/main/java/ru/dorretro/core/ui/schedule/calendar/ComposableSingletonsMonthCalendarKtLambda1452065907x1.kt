/*
 * Composable preview that shows a month calendar under a title naming the month on the calendar
 * pager's current page. Both children share one remembered calendar state, so paging the calendar
 * recomposes the title with the new month. Selection changes are ignored, and every day uses the
 * default day cell.
 */
package ru.dorretro.core.ui.schedule.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.util.Locale
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.schedule.calendar.model.rememberMonthCalendarState

/**
 * Превью [MonthCalendar] с заголовком текущего месяца
 */
internal class ComposableSingletonsMonthCalendarKtLambda1452065907x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val context = LocalContext.current
        // Created once and kept across recompositions; the pager's current page must be a valid
        // index into months, or the title lookup fails.
        val calendarState = rememberMonthCalendarState()
        Column(modifier = Modifier) {
            // For a formatted name such as "march", the first letter becomes "M" under the default
            // locale; a name that already starts with a capital, or an empty one, is left as is.
            Text(
                // Название месяца с заглавной буквы
                text = DateTimeFormatUtils.formatMonth(context, calendarState.months[calendarState.pagerState.currentPage].yearMonth)
                    .replaceFirstChar { firstChar ->
                        if (firstChar.isLowerCase()) {
                            firstChar.titlecase(Locale.getDefault())
                        } else {
                            firstChar.toString()
                        }
                    },
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 18.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.title,
            )
            MonthCalendar(
                modifier = Modifier
                    .fillMaxWidth(1.0f),
                onSelectionChange =  { _ ->
                    Unit
                },
                dayContent = { date, state ->
                    MonthCalendarDefaults.dayCell(date, state)
                },
                state = calendarState,
            )
        }
    }
}
