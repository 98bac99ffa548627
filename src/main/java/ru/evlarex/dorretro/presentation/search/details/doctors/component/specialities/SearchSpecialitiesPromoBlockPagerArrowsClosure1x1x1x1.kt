/*
 * Suspend lambda that animates the pager back by one page when launched in a coroutine; it ignores
 * the scope argument.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class SearchSpecialitiesPromoBlockPagerArrowsClosure1x1x1x1(
    private val pagerState: PagerState,
    private val pageCount: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On page 0 this clamps back to 0. pageCount must be at least 1, because coerceIn(0, -1)
        // throws.
        val previousPageIndex = (pagerState.currentPage - 1).coerceIn(0, pageCount - 1)

        pagerState.animateScrollToPage(previousPageIndex)
    }
}
