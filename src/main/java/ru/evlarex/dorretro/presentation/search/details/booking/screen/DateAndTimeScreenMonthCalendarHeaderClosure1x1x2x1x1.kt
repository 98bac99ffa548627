package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState

// Scrolls the calendar pager one month forward, clamped to the valid page range.
internal class DateAndTimeScreenMonthCalendarHeaderClosure1x1x2x1x1(
  private val state: MonthCalendarState,
) : suspend (CoroutineScope) -> Unit {
  /**
   * On the last page currentPage + 1 equals pageCount, which is clamped to pageCount - 1, so the
   * pager does not move.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val pagerState: PagerState = state.pagerState
    pagerState.animateScrollToPage((pagerState.currentPage + 1).coerceIn(0, state.pagerState.pageCount - 1))
  }
}
