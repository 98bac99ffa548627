/*
 * Composable preview of a week calendar with remembered week state and 8 dp padding around its
 * content, where each day is drawn as its day-of-month number in caption style.
 */
package ru.dorretro.core.ui.schedule.calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.schedule.calendar.model.rememberWeekCalendarState

internal class ComposableSingletonsWeekCalendarKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WeekCalendar(
            state = rememberWeekCalendarState(),
            contentPadding = PaddingValues(8.dp),
            dayContent = { date ->
                Text(
                    text = date.dayOfMonth.toString(),
                    modifier = Modifier
                        .aspectRatio(1.0f)
                        .align(Alignment.Center),
                    style = NpTheme.typography.caption,
                    textAlign = TextAlign.Center,
                )
            },
        )
    }
}
