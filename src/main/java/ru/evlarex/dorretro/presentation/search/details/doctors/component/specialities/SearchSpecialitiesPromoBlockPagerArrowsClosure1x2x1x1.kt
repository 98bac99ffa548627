/*
 * Suspend lambda that animates the pager forward by one page when launched in a coroutine; it
 * ignores the scope argument.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class SearchSpecialitiesPromoBlockPagerArrowsClosure1x2x1x1(
    private val pagerState: PagerState,
    private val pageCount: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With 4 pages and current page 3, the value 4 clamps back to 3. pageCount must be at
        // least 1, because coerceIn(0, -1) throws.
        val nextPageIndex = (pagerState.currentPage + 1).coerceIn(0, pageCount - 1)

        pagerState.animateScrollToPage(nextPageIndex)
    }
}
