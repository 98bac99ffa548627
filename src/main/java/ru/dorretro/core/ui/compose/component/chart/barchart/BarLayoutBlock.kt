/*
 * Places bars left to right, bottom-aligned to chartHeight, and passes their rectangles to
 * onResult once all are placed.
 */
package ru.dorretro.core.ui.compose.component.chart.barchart

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

internal class BarLayoutBlock(
    val placeables: List<Placeable>,
    val chartHeight: Float,
    val spacingPx: Float,
    val barWidth: Float,
    val onResult: (BarChartLayoutResult) -> Unit,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        var currentX = 0f

        val bars = arrayListOf<Pair<Int, Rect>>()

        placeables.forEachIndexed { i, placeable ->
            val y = chartHeight - placeable.height

            scope.run { placeable.placeRelative(currentX.roundToInt(), y.roundToInt(), 1f) }

            val rect = Rect(currentX, y, currentX + placeable.width, chartHeight)

            bars += i to rect

            // Stepping by the unrounded width keeps rounding from piling up: 23.5px bars with 2px
            // spacing start at 0, 25.5 and 51.
            currentX += spacingPx + barWidth
        }

        onResult(BarChartLayoutResult(bars, spacingPx))
    }
}
