/*
 * Suspend action that animates the pager one page forward, stopping at the last page.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class SubscriptionDoctorsCardPagerArrowsClosure1x2x1x1(
  private val pagerState: PagerState,
  private val pageCount: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // With 3 pages and the pager on page 2, the value 3 clamps to 2, so the pager stays where it
    // is.
    val nextPage = (pagerState.currentPage + 1).coerceIn(0, pageCount - 1)
    pagerState.animateScrollToPage(nextPage)
  }
}
