/*
 * Shows review cards in a horizontal pager, one page per item. Every page passes the same height
 * state and its own index to commonPageHeight. The pager state and height state are created in
 * order, because the height state is built from the pager state.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.MiniReviewCardContent
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState
import ru.dorretro.core.ui.compose.utils.ShrinkWidth
import ru.dorretro.core.ui.inapp.InAppContentReviewUiModel

@Composable
fun InAppCustomReviews(
    items: List<InAppContentReviewUiModel>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // The page count is a lambda reading items.size, so the pager follows list changes. An empty
    // list gives zero pages, and items[page] is never reached.
    val pagerState = rememberPagerState(pageCount = { items.size })

    val heightState = rememberCommonPageHeightState(pagerState = pagerState)

    // With beyondViewportPageCount = 0, only pages that are at least partly visible are composed.
    HorizontalPager(
        modifier = modifier,
        state = pagerState,
        pageSize = ShrinkWidth(fraction = 0.9f),
        contentPadding = contentPadding,
        pageSpacing = 12.dp,
        beyondViewportPageCount = 0,
    ) { page ->
        val model = items[page]

        // The trailing 16 is positional and fills the parameter that follows modifier.
        MiniReviewCardContent(
            expandableText = model.text,
            name = model.name,
            city = model.city,
            rating = model.rating,
            modifier = Modifier
                .fillMaxWidth()
                .commonPageHeight(state = heightState, page = page),
            16,
        )
    }
}
