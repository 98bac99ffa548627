/*
 * Lays out a swipeable calendar of weeks. A horizontal pager driven by the state's pagerState
 * shows one page per index, and each page is a column of week rows. Each row splits its width
 * equally among its dates, and the caller draws every day through dayContent.
 */
package ru.dorretro.core.ui.schedule.calendar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import ru.dorretro.core.ui.schedule.calendar.model.WeekCalendarState
import ru.dorretro.core.ui.schedule.calendar.model.rememberWeekCalendarState

@ExperimentalFoundationApi
@Composable
fun WeekCalendar(
    modifier: Modifier = Modifier,
    state: WeekCalendarState = rememberWeekCalendarState(),
    spacing: Dp = 0.dp,
    pageSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(),
    dayContent: @Composable BoxScope.(LocalDate) -> Unit
) {
    HorizontalPager(
        modifier = modifier,
        contentPadding = contentPadding,
        beyondViewportPageCount = 1,
        pageSpacing = pageSpacing,
        state = state.pagerState
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
            // The page index selects that page's weeks from startWeekDate. When the lookup yields
            // null, orEmpty leaves the page as an empty column.
            state.startWeekDate[it].orEmpty().forEach { week ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Equal weight with fill true gives each date the same width, so seven dates
                    // in a 350 dp row get 50 dp each. Clipping keeps dayContent drawing, such as a
                    // full-cell range band, inside its own cell.
                    week.forEach { date ->
                        Box(
                            modifier = Modifier
                                .weight(1f, true)
                                .clipToBounds()
                        ) {
                            dayContent(date)
                        }
                    }
                }
            }
        }
    }
}
