/*
 * Scrolls the pager forward by one page with animation and stops at the last page.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.ranges.coerceIn

internal class RelatedSymptomsScreenRelatedSymptomsScaffoldClosure3x1x1x1(
    val pagerState: PagerState,
    val pageCount: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // On the last page it stays put: with pageCount 3 on page 2, the target 3 is clamped to 2.
        val nextPage = (pagerState.currentPage + 1).coerceIn(0, pageCount - 1)

        pagerState.animateScrollToPage(nextPage)
    }
}
