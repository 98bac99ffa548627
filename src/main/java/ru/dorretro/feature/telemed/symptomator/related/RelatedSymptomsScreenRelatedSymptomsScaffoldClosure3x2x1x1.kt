/*
 * Scrolls the pager back by one page with animation and stops at the first page.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.ranges.coerceIn

internal class RelatedSymptomsScreenRelatedSymptomsScaffoldClosure3x2x1x1(
    val pagerState: PagerState,
    val pageCount: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // On page 0 the target -1 is clamped to 0, so the pager stays put.
        val nextPage = (pagerState.currentPage - 1).coerceIn(0, pageCount - 1)

        pagerState.animateScrollToPage(nextPage)
    }
}
