/*
 * Moves the pager forward by one page with an animated scroll.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class OnlineDoctorsBannerPagerArrowsClosure1x2x1x1(
    private val state: PagerState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Example: page 4 gives target 5. coerceIn keeps the target between 0 and Int.MAX_VALUE -
        // 1.
        val nextPage = (state.currentPage + 1)
            .coerceIn(0, Int.MAX_VALUE - 1)

        state.animateScrollToPage(nextPage)
    }
}
