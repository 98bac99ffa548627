/*
 * Shows workplaces as a horizontally paged row of cards, reports each new current page and passes
 * a tapped card's model to the caller. WorkplacesPager creates the pager state and hands it to
 * PagerScrolledEffect, which feeds page changes to onScroll. Each page is drawn as a
 * WorkplaceCard. All cards share one height state that grows to the tallest card placed so far, so
 * the cards end up the same height. Pages get padding that depends on their position, plus a
 * horizontal shift drawn by graphicsLayer.
 */
@file:JvmName("WorkplacePagerKt")

package ru.dorretro.feature.appointment.doctor.chooseworkplace.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.WorkplaceUiModel
import ru.dorretro.feature.appointment.doctor.component.MetroStation

@Composable
internal fun PagerScrolledEffect(
    pagerState: PagerState,
    onPageChange: (Int) -> Unit,
) {
    // Keyed on pagerState, so collection restarts only when a different state object is passed.
    // snapshotFlow re-reads currentPage after each snapshot change, and distinctUntilChanged drops
    // repeats. As a result, onPageChange runs once per new page, including the starting page when
    // collection first begins.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(onPageChange)
    }
}

@Composable
internal fun WorkplaceCard(
    model: WorkplaceUiModel,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // SpaceBetween spreads the rows over any extra height forced by the shared minimum from
    // WorkplacesPager, so the price ends up at the bottom of a stretched card. Padding comes after
    // clickable, so the whole card, padding included, takes taps.
    Column(
        modifier = modifier
            .surface(24.dp, shape = RoundedCornerShape(16.dp), border = BorderStroke(1.dp, NpTheme.colors.border))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.name,
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.title,
        )
        // The address is held to one line with an ellipsis, so a long address does not add lines
        // to the card.
        Text(
            text = model.address,
            modifier = Modifier.padding(top = 4.dp),
            color = NpTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            minLines = 1,
            style = NpTheme.typography.body,
        )
        MetroStation(
            station = model.metroStation,
            textContent = { text ->
                Text(text = text, minLines = 1)
            },
        )
        Text(
            text = model.minPrice,
            modifier = Modifier.padding(top = 8.dp),
            color = NpTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            minLines = 1,
            style = NpTheme.typography.caption,
        )
    }
}

@Composable
internal fun WorkplacesPager(
    initialPage: Int,
    workplaces: ArrayList<WorkplaceUiModel>,
    onScroll: (Int) -> Unit,
    onClick: (WorkplaceUiModel) -> Unit,
    modifier: Modifier,
) {
    // The page count lambda reads workplaces.size, so the count follows the list it is given.
    val pagerState = rememberPagerState(initialPage = initialPage) {
        workplaces.size
    }
    PagerScrolledEffect(pagerState = pagerState, onPageChange = onScroll)
    val density = LocalDensity.current
    // Общая минимальная высота карточек — наибольшая из уже размещённых
    val maxCardHeight = remember { mutableStateOf(0.dp) }
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
    ) { index ->
        val model = workplaces[index]
        val sizeModifier = Modifier
            .fillMaxWidth()
            .heightIn(min = maxCardHeight.value)
        val contentPadding = 16.dp
        val contentPaddingValues = PaddingValues(horizontal = contentPadding)
        val pageGap = 8.dp
        val layoutDirection = LocalLayoutDirection.current
        val lastIndex = pagerState.pageCount - 1
        val innerPadding = contentPadding + pageGap
        // With a single page there is no neighbour to shift, so the page gets only the 16dp
        // content padding on both sides.
        val pageModifier = if (pagerState.pageCount > 1) {
            val paddingModifier = when (index) {
                // Here innerPadding is 16 + 8 = 24dp. The first page gets 16dp at its start and
                // 24dp at its end, the last page the reverse, and middle pages 24dp on both sides.
                // The start and end values follow the current layout direction.
                0 -> Modifier.padding(
                    start = contentPaddingValues.calculateStartPadding(layoutDirection),
                    end = innerPadding,
                )
                lastIndex -> Modifier.padding(
                    start = innerPadding,
                    end = contentPaddingValues.calculateEndPadding(layoutDirection),
                )
                else -> Modifier.padding(horizontal = innerPadding)
            }
            sizeModifier
                .then(paddingModifier)
                .then(
                    Modifier.graphicsLayer {
                        require(index in 0..pagerState.pageCount) {
                            "page $index is not within the range 0 to ${pagerState.pageCount}"
                        }
                        // Смещение страницы по X пропорционально её удалению от текущей
                        val pageOffset = (pagerState.currentPage - index) + pagerState.currentPageOffsetFraction
                        // Each page step is worth 8 + 16 × 2 = 40dp. For example, with currentPage
                        // 2, index 3 and a fraction of 0, pageOffset is -1, so page 3 is drawn
                        // 40dp to the left, toward the visible page.
                        translationX = (pageGap.toPx() + contentPadding.toPx() * 2) * pageOffset
                    },
                )
        } else {
            sizeModifier.then(
                Modifier.padding(
                    start = contentPaddingValues.calculateStartPadding(layoutDirection),
                    end = contentPaddingValues.calculateEndPadding(layoutDirection),
                ),
            )
        }
        // onPlaced reports the card's size in pixels. Converted to dp and combined with maxOf, a
        // taller card raises the shared minimum and every page recomposes with the new heightIn.
        // Because the value never drops, a card that shrinks later keeps the larger height.
        WorkplaceCard(
            model = model,
            onClick = { onClick(model) },
            modifier = pageModifier.onPlaced { coordinates ->
                maxCardHeight.value = maxOf(
                    maxCardHeight.value,
                    with(density) { coordinates.size.height.toDp() },
                )
            },
        )
    }
}
