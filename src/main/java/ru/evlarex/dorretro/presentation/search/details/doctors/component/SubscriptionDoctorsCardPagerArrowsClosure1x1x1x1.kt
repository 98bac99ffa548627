/*
 * Suspend action that animates the pager one page back, stopping at the first page.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class SubscriptionDoctorsCardPagerArrowsClosure1x1x1x1(
  private val pagerState: PagerState,
  private val pageCount: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // On page 0, -1 clamps to 0, so the animation re-targets the current page.
    val previousPage = (pagerState.currentPage - 1).coerceIn(0, pageCount - 1)
    pagerState.animateScrollToPage(previousPage)
  }
}
