/*
 * Draws a chart's background grid onto a DrawScope: five evenly spaced horizontal lines across the
 * full width, then one dashed vertical tick for each entry in tickPositions. It is handed over as
 * a draw block, so the constructor values fix the geometry and each invoke redraws at the current
 * canvas size.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class ChartGridDrawer(
    private val tickPositions: List<Float>,
    private val originX: Float,
    private val stepSize: Float,
    private val strokeWidth: Float,
    private val gridColor: Color,
    private val tickLength: Float,
    private val tickColor: Color,
    private val dashEffect: PathEffect
) : Function1<DrawScope, Unit> {

    override fun invoke(receiver: DrawScope) {
        var i = 0
        val offset = originX
        val lineWidth = strokeWidth
        // Five horizontal grid lines; the last one is shifted so it is not clipped at the bottom
        while (i < 5) {
            // originX serves here as the vertical start of the grid; for example, stepSize 40,
            // originX 10 and strokeWidth 2 give y = 10, 50, 90, 130 and 170 + 1 = 171.
            var y = i * stepSize + offset
            if (i == 4) {
                y += lineWidth / 2.0f
            }
            receiver.drawLine(
                gridColor,
                Offset(0.0f, y),
                Offset(receiver.size.width, y),
                lineWidth,
                StrokeCap.Round
            )
            i++
        }
        val iterator = tickPositions.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            // A zero or negative tickLength draws no ticks at all; otherwise each tick runs from
            // the top down to tickLength + originX minus 1dp, at the x given by the tick position.
            if (tickLength > 0.0f) {
                receiver.drawLine(
                    tickColor,
                    Offset(value, 0.0f),
                    Offset(value, (tickLength + offset) - with(receiver) { 1.dp.toPx() }),
                    lineWidth,
                    StrokeCap.Round,
                    dashEffect
                )
            }
        }
    }
}
