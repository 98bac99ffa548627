/*
 * Lays out children as equal-width, bottom-aligned bars across the full width. Each bar's height
 * is its barValue scaled against maxValue. Placement and the bar rectangles reported to onLayout
 * are handed to BarLayoutBlock.
 */
package ru.dorretro.core.ui.compose.component.chart.barchart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun BarChart(
    maxValue: Float,
    modifier: Modifier = Modifier,
    spacingDp: Dp = 2.dp,
    minBarHeight: Dp = 2.dp,
    onLayout: (BarChartLayoutResult) -> Unit = {},
    content: @Composable BarChartScope.() -> Unit,
) {
    // The policy is rebuilt whenever one of these keys changes, so an onLayout lambda created anew
    // on each recomposition rebuilds it every time.
    val measurePolicy = remember(maxValue, spacingDp, minBarHeight, onLayout) {
        MeasurePolicy { measurables, constraints ->
            if (!constraints.hasBoundedHeight) {
                error("BarChart must have a bounded height constraint (e.g., Modifier.height()). MaxHeight constraint was infinite.")
            }

            val chartHeight = constraints.maxHeight.toFloat()
            val barCount = measurables.size
            val spacingPx = spacingDp.toPx()
            // The width left after barCount - 1 gaps is split evenly. For example, 100px with 4
            // bars and 2px spacing gives (100 - 6) / 4 = 23.5.
            val barWidthExact = if (barCount > 0) {
                ((constraints.maxWidth - spacingPx * (barCount - 1)) / barCount).coerceAtLeast(0f)
            } else {
                0f
            }
            // Children are measured at this rounded width, while placement steps by the exact
            // width.
            val barWidth = barWidthExact.roundToInt()

            val minHeightPx = minBarHeight.toPx()

            val placeables = measurables.map { measurable ->
                val barValue = (measurable.parentData as? BarData)?.value ?: 0f

                val proportion = barValue / maxValue
                val heightFloat = (proportion * chartHeight).coerceIn(0f, chartHeight)

                // A positive value is never thinner than minBarHeight; zero, negative or missing
                // values get no height.
                val heightWithMin = if (barValue > 0f) {
                    heightFloat.coerceAtLeast(minHeightPx).coerceAtMost(chartHeight)
                } else {
                    0f
                }

                measurable.measure(
                    Constraints.fixed(
                        width = barWidth,
                        height = heightWithMin.roundToInt(),
                    ),
                )
            }

            val layoutBlock = BarLayoutBlock(placeables, chartHeight, spacingPx, barWidthExact, onLayout)
            layout(constraints.maxWidth, constraints.maxHeight, placementBlock = layoutBlock)
        }
    }

    Layout(
        content = { BarChartScopeInstance.content() },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
