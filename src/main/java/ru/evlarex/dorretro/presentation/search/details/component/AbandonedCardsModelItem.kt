/*
 * Shows a titled, horizontally paged row of abandoned cards, opening at the page given by
 * model.index and reporting each card tap to the listener. The index from the model and the card
 * list must agree: the index must point inside the list, or nothing is drawn.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.search.model.AbandonedCardsModel
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.card.NpAbandonedCard
import ru.dorretro.core.ui.compose.utils.ShrinkWidth

@Composable
fun AbandonedCardsModelItem(
    data: List<AbandonedCard>,
    model: AbandonedCardsModel,
    listener: AbandonedCardsModelListener,
    modifier: Modifier = Modifier,
) {
    // For an empty list lastIndex is -1, so index 0 also returns early; the pager is never built
    // with a starting page past the end.
    if (model.index > data.lastIndex) return
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 32.dp),
    ) {
        Text(
            text = stringResource(id = R.string.abandoned_cards_title),
            color = NpTheme.colors.contentSecondary,
            style = NpTheme.typography.h3,
            modifier = Modifier
                .padding(horizontal = 16.dp),
        )

        // The page count lambda below returns this size, so the pager has exactly one page per
        // card.
        val pageCount = data.size
        // The pager state and fling behavior are recreated when the initial page changes
        val pagerState = key(model.index) { rememberPagerState(model.index) { pageCount } }
        // Built from the keyed pagerState, so flings drive the same state that the pager below
        // reads.
        val flingBehavior = key(model.index) {
            PagerDefaults.flingBehavior(
                state = pagerState,
            )
        }
        // beyondViewportPageCount = 1 keeps one page past the visible area on each side composed,
        // so swiping to the next card shows it at once.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSize = ShrinkWidth(0.98f),
            beyondViewportPageCount = 1,
            pageSpacing = 8.dp,
            flingBehavior = flingBehavior,
        ) { index ->
            val card = data[index]
            // The card is looked up by pager index, and the click passes that same card object to
            // the listener.
            NpAbandonedCard(
                data = card,
                onClick = { listener.onCardClick(card) },
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}
