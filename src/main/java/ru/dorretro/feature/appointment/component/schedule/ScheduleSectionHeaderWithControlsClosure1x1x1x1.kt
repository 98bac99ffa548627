/*
 * Stores a pager and a target page, and when launched as a coroutine block it animates the pager
 * there; the scope argument is unused.
 */
package ru.dorretro.feature.appointment.component.schedule

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

// Scrolls the week pager to the given page.
internal class ScheduleSectionHeaderWithControlsClosure1x1x1x1(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
