/*
 * Draws a row of pager dots as one Spacer sized to fit them, painting every dot in drawBehind.
 * DotsIndicator turns a PagerState into two lambdas, and the other entry points forward to one of
 * these two under other parameter names; DotsIndicatorContent does the sizing and drawing. Page
 * and offset are read only in the draw block, so a scroll invalidates drawing rather than
 * composition. activeSize serves as the gap between dots, and every dot has inactiveSize as its
 * diameter.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Индикатор страниц пейджера в виде точек.
 *
 * @param pagerState Состояние пейджера.
 * @param modifier Модификатор для [DotsIndicator].
 * @param colors Цветовая расцветка точки.
 * @param contentPadding Внешние отступы индикатора.
 */
@Composable
fun DotsIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeSize: Dp = 8.dp,
    inactiveSize: Dp = 6.dp,
    colors: NpDotsIndicatorColors = NpDotsIndicatorDefaults.defaultColors(),
    contentPadding: PaddingValues = NpDotsIndicatorDefaults.padding,
) {
    // The page and offset are passed as lambdas rather than values, so the pager state is read at
    // draw time and not in this composition.
    DotsIndicatorContent(
        pageCount = pagerState.pageCount,
        currentPage = { pagerState.currentPage },
        currentPageOffsetFraction = { pagerState.currentPageOffsetFraction },
        modifier = modifier,
        activeSize = activeSize,
        inactiveSize = inactiveSize,
        colors = colors,
        contentPadding = contentPadding,
    )
}

/**
 * Draws pageCount inactive dots, then one active dot at currentPage + currentPageOffsetFraction,
 * which slides between neighbours as the pager scrolls.
 */
@Composable
fun DotsIndicatorContent(
    pageCount: Int,
    currentPage: () -> Int,
    currentPageOffsetFraction: () -> Float,
    modifier: Modifier = Modifier,
    activeSize: Dp = 8.dp,
    inactiveSize: Dp = 6.dp,
    colors: NpDotsIndicatorColors = NpDotsIndicatorDefaults.defaultColors(),
    contentPadding: PaddingValues = NpDotsIndicatorDefaults.padding,
) {
    val inactiveDotColor = colors.inactiveDotColor()
    val activeDotColor = colors.activeDotColor()
    val startPadding = contentPadding.calculateStartPadding(LocalLayoutDirection.current)
    val endPadding = contentPadding.calculateEndPadding(LocalLayoutDirection.current)

    val density = LocalDensity.current
    // The width of the dots alone is pageCount diameters of inactiveSize plus pageCount - 1 gaps
    // of activeSize; with the defaults and 3 pages that is 6*3 + 8*2 = 34dp.
    val indicatorWithDp: Dp = with(density) {
        val dotsPx = inactiveSize.toPx() * pageCount
        (activeSize.toPx() * (pageCount - 1) + dotsPx).toDp()
    }
    // Horizontal padding is added to the width and applied as a draw offset, while vertical
    // padding is a real padding modifier around a height of one dot.
    Spacer(
        modifier = modifier
            .padding(top = contentPadding.calculateTopPadding(), bottom = contentPadding.calculateBottomPadding())
            .size(
                width = indicatorWithDp + startPadding + endPadding,
                height = inactiveSize,
            )
            .drawBehind {
                // Шаг между центрами соседних точек.
                val stepPx = inactiveSize.toPx() + activeSize.toPx()
                // The active dot uses this radius too, so it differs from the others only in
                // colour.
                val radius = inactiveSize.toPx() / 2
                // Draw coordinates start from the left in both directions, so the left gap is the
                // start padding in LTR and the end padding in RTL, and page 0 is always the
                // leftmost dot.
                val offsetX = if (layoutDirection == LayoutDirection.Ltr) startPadding.toPx() else endPadding.toPx()
                val centerY = size.height / 2
                // Centres sit at offsetX + radius + step * page, so with the defaults three pages
                // give 3, 17 and 31dp, and the last dot ends exactly at the 34dp width.
                repeat(pageCount) { page ->
                    drawCircle(
                        color = inactiveDotColor.value,
                        radius = radius,
                        center = Offset(offsetX + radius + stepPx * page, centerY),
                    )
                }
                // On page 1 scrolled halfway toward page 2 this is 1.5, which puts the active
                // centre at 3 + 14 * 1.5 = 24dp, between the second and third dots.
                val position = currentPage() + currentPageOffsetFraction()
                drawCircle(
                    color = activeDotColor.value,
                    radius = radius,
                    center = Offset(offsetX + radius + stepPx * position, centerY),
                )
            }
    )
}

/**
 * [DotsIndicatorContent] under the names the dots view uses: [indicatorCount] dots of [dotSize]
 * with [dotSpacing] between neighbours.
 */
@Composable
fun DotsIndicatorContent(
    indicatorCount: Int,
    currentPage: () -> Int,
    currentPageOffsetFraction: () -> Float,
    dotSpacing: Dp,
    dotSize: Dp,
    modifier: Modifier = Modifier,
    colors: NpDotsIndicatorColors = NpDotsIndicatorDefaults.defaultColors(),
) = DotsIndicatorContent(
    pageCount = indicatorCount,
    currentPage = currentPage,
    currentPageOffsetFraction = currentPageOffsetFraction,
    modifier = modifier,
    activeSize = dotSpacing,
    inactiveSize = dotSize,
    colors = colors,
)

/**
 * The design system's name for [DotsIndicator]: dots for the pages of [pagerState].
 */
@Composable
fun NpDotsIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    colors: NpDotsIndicatorColors = NpDotsIndicatorDefaults.defaultColors(),
) = DotsIndicator(
    pagerState = pagerState,
    modifier = modifier,
    colors = colors,
)

/**
 * The design system's name for [DotsIndicatorContent]: dots for [pageCount] pages, the page and
 * its offset read while drawing.
 */
@Composable
fun NpDotsIndicator(
    pageCount: Int,
    currentPage: () -> Int,
    currentPageOffsetFraction: () -> Float,
    modifier: Modifier = Modifier,
    colors: NpDotsIndicatorColors = NpDotsIndicatorDefaults.defaultColors(),
) = DotsIndicatorContent(
    pageCount = pageCount,
    currentPage = currentPage,
    currentPageOffsetFraction = currentPageOffsetFraction,
    modifier = modifier,
    colors = colors,
)
