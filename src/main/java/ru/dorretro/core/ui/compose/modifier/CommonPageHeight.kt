package ru.dorretro.core.ui.compose.modifier

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * Create common page height based on PagerStates (all heights from all children pages)
 */
public fun Modifier.commonPageHeight(
    page: Int,
    state: CommonPageHeightState,
): Modifier = this.layout(
    CommonPageHeightLayoutModifier(
        state,
        page,
    ),
)

/**
 * Instantiates a remembered [CommonPageHeightState] for managing and synchronizing
 * the height of multiple pages in a [Pager].
 *
 * @param pagerState The [PagerState] that backs the underlying [Pager].
 * This state is used to track the height of individual pages and to ensure
 * that all pages (or subsets of pages) can share the same height within the [Pager].
 *
 * @return A [CommonPageHeightState] instance that can be used to measure and set
 * a uniform height across the entire set of pages within the given [PagerState].
 */
@Composable
public fun rememberCommonPageHeightState(pagerState: PagerState): CommonPageHeightState {
    // Keyed on pagerState, so a new pager gets a fresh state with no stored heights.
    return remember(pagerState) {
        CommonPageHeightState(pagerState)
    }
}
