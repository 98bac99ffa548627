/*
 * Holds the state so that a header click can pass a suspend block to launch, which scrolls the
 * pager to the next page with animation.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.customdate

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState

// Scrolls the month pager one page forward, staying within the available pages
internal class CustomDateContentMonthCalendarHeaderClosure1x1x2x1x1(
    private val monthCalendarState: MonthCalendarState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val pagerState = monthCalendarState.pagerState
    // On the last page, for example page 2 of 3, the target 3 is clamped to 2, so nothing moves.
    val page = (pagerState.currentPage + 1).coerceIn(0, monthCalendarState.pagerState.pageCount - 1)
    pagerState.animateScrollToPage(page)
  }
}
