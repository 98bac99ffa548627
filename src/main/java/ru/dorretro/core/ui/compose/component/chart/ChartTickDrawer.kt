/*
 * Draws green vertical lines every 64dp from x = 0, each running from the top down to startOffset
 * + extent. The line count is the width divided by the step, rounded to the nearest whole number;
 * for example, a width of 300px at density 2 (step 128px) gives 2.34, so two lines are drawn, at 0
 * and 128.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

internal class ChartTickDrawer(
    private val startOffset: Float,
    private val extent: Float
) : Function1<DrawScope, Unit> {

    override fun invoke(receiver: DrawScope) {
        val step = with(receiver) { 64.dp.toPx() }
        val count = (receiver.size.width / step).roundToInt()
        var i = 0
        while (i < count) {
            receiver.drawLine(
                Color.Green,
                Offset(i * step, 0.0f),
                Offset(i * step, startOffset + extent)
            )
            i++
        }
    }
}
