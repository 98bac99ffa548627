/*
 * Converts the indicator's dimensions to pixels in a cache-draw pass, builds one path holding an
 * oval for every dot, and hands that geometry to DotIndicatorDrawer as the draw-behind block. The
 * path and sizes are computed once per cache pass, while the current page, page offset and colours
 * are read later at draw time, so page changes redraw without rebuilding the path.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

/**
 * Cache draw block of the dot indicator: computes the content and viewport widths, builds the path of all dots once
 * and draws the indicator behind the content.
 */
internal class DotIndicatorCacheDrawer(
    private val dotSize: Float,
    private val spacing: Float,
    private val dotCount: Int,
    private val startPadding: Float,
    private val endPadding: Float,
    private val currentPageProvider: () -> Int,
    private val pageOffsetProvider: () -> Float,
    private val inactiveColor: State<Color>,
    private val activeColor: State<Color>
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cache: CacheDrawScope): DrawResult = with(cache) {
        // Each dimension is multiplied by density to get pixels, shadowing the constructor value.
        // For example, a dot size of 8 at density 2.75 becomes 22 px.
        val dotSize = dotSize * density
        val dotRadius = dotSize / 2
        val spacing = spacing * density
        // Width of the dot row alone. For example, 3 dots of 22 px with 11 px spacing give 3·22 +
        // 2·11 = 88 px.
        val totalDotWidth = dotCount * dotSize + (dotCount - 1) * spacing
        val startPadding = startPadding * density
        val endPadding = endPadding * density
        val contentWidth = totalDotWidth
        // The paddings are excluded from both widths, so the drawer compares the dot row against
        // only the space between the paddings.
        val viewportWidth = size.width - startPadding - endPadding

        val dotsPath = Path()
        for (i in 0 until dotCount) {
            // Dot i is offset from the start padding by i steps of one dot plus one spacing. For
            // example, i = 2 with 22 px dots and 11 px spacing gives startPadding + 66 + 11.
            val centerX = startPadding + i * (dotSize + spacing) + dotRadius
            // The vertical centre is dotRadius, so every dot touches the top edge of the draw
            // area.
            val rect = Rect(
                center = Offset(centerX, dotRadius),
                radius = dotRadius
            )
            dotsPath.addOval(rect, Path.Direction.CounterClockwise)
        }

        onDrawBehind(
            DotIndicatorDrawer(
                currentPageProvider = currentPageProvider,
                pageOffsetProvider = pageOffsetProvider,
                dotRadius = dotRadius,
                dotSize = dotSize,
                spacing = spacing,
                contentWidth = contentWidth,
                viewportWidth = viewportWidth,
                dotsPath = dotsPath,
                dotCount = dotCount,
                startPadding = startPadding,
                inactiveColor = inactiveColor,
                activeColor = activeColor
            )
        )
    }
}
