/*
 * Draws a horizontally paged row of mini review cards below a title supplied by the caller, with
 * an optional dots indicator underneath. Nothing is drawn when the state has no items. The pager
 * state and a shared page-height state are created together, so every card takes a common height.
 * The indicator reads that same pager state to follow the current page.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.DotsIndicator
import ru.dorretro.core.ui.compose.component.MiniReviewCard
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState

@Composable
fun MiniReviewsSection(
    state: MiniReviewsState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val items = state.items
    // Because of this check, the pager and height states are only remembered while there is at
    // least one item.
    if (items.isNotEmpty()) {
        // The page count lambda reads items.size each time it is queried, so the pager follows
        // later item updates.
        val pagerState = rememberPagerState { items.size }
        // Built from pagerState so commonPageHeight can relate page indexes to this pager; it must
        // be created after it.
        val heightCalculationState = rememberCommonPageHeightState(pagerState)
        Column(
            modifier = modifier,
        ) {
            title()

            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(start = 16.dp, end = 32.dp),
                pageSize = PageSize.Fill,
            ) { index: Int ->
                items.getOrNull(index)
                    ?.let { model ->
                        MiniReviewCard(
                            item = model,
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .commonPageHeight(page = index, state = heightCalculationState),
                            contentPadding = 16.dp
                        )
                    }
            }

            // This flag is not checked against the item count here, so dots show even for a single
            // card if it is set.
            if (state.isIndicatorVisible) {
                Spacer(
                    modifier = Modifier
                        .size(12.dp)
                )
                DotsIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 5.dp)
                )
            }
        }
    }
}
