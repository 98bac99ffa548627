/*
 * Lays out the scaffold body as a horizontal pager, with each page drawn by
 * RelatedSymptomsScaffoldPagerItemContent from the shared state and listener. Swiping is turned
 * off, so pages change only through scroll calls on pagerState.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class RelatedSymptomsScreenRelatedSymptomsScaffoldClosure4(
    val pagerState: PagerState,
    val pageCount: Int,
    val state: RelatedSymptomsStateImpl,
    val listener: RelatedSymptomsUiListener,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .safeContentPadding()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            beyondViewportPageCount = 1,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false,
        ) { page ->
            RelatedSymptomsScaffoldPagerItemContent(pageCount, state, listener).invoke(this, page)
        }
    }
}
