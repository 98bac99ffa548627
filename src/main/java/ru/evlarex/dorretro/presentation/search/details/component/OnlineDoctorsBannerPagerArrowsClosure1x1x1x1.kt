/*
 * Moves the pager back by one page with an animated scroll.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class OnlineDoctorsBannerPagerArrowsClosure1x1x1x1(
    private val state: PagerState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Example: page 3 gives target 2. Page 0 gives -1, which is clamped to 0, so the pager
        // stays on the first page.
        val previousPage = (state.currentPage - 1)
            .coerceIn(0, Int.MAX_VALUE - 1)

        state.animateScrollToPage(previousPage)
    }
}
