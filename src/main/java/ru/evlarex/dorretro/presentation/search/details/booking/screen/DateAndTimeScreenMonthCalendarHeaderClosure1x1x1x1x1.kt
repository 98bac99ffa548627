package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState

// Scrolls the calendar pager one month back, clamped to the valid page range.
internal class DateAndTimeScreenMonthCalendarHeaderClosure1x1x1x1x1(
  private val state: MonthCalendarState,
) : suspend (CoroutineScope) -> Unit {
  /**
   * With currentPage 0 the target is -1, which is clamped to 0, so pressing back on the first
   * month stays put.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val pagerState: PagerState = state.pagerState
    pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceIn(0, state.pagerState.pageCount - 1))
  }
}
