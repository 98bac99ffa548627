/*
 * Holds the state so that a header click can pass a suspend block straight to launch, which
 * scrolls the pager to the previous page with animation.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.customdate

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState

// Scrolls the month pager one page back, staying within the available pages
internal class CustomDateContentMonthCalendarHeaderClosure1x1x1x1x1(
    private val monthCalendarState: MonthCalendarState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val pagerState = monthCalendarState.pagerState
    // On page 0 the target -1 is clamped to 0, so the pager stays where it is.
    val page = (pagerState.currentPage - 1).coerceIn(0, monthCalendarState.pagerState.pageCount - 1)
    pagerState.animateScrollToPage(page)
  }
}
