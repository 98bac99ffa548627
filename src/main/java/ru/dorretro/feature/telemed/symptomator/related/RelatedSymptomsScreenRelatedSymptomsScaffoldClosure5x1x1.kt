/*
 * Reports the current page to the listener, then scrolls back one page and stops at the first
 * page.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.ranges.coerceIn

internal class RelatedSymptomsScreenRelatedSymptomsScaffoldClosure5x1x1(
    val listener: RelatedSymptomsUiListener,
    val pagerState: PagerState,
    val pageCount: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The page is read before the scroll starts, so the index sent is the page the user was
        // on.
        listener.onEntrySelected(pagerState.currentPage)

        val nextPage = (pagerState.currentPage - 1).coerceIn(0, pageCount - 1)

        pagerState.animateScrollToPage(nextPage)
    }
}
