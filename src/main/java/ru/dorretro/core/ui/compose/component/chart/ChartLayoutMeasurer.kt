/*
 * Measures a chart block inside a SubcomposeLayout: an optional top legend, the chart, an optional
 * bottom legend and an optional overlay. The legends are measured first, so their heights can be
 * subtracted from the space the chart receives. The chart and the overlay are then measured at
 * fixed sizes, and ChartLayoutPlacer positions every piece. Each piece is subcomposed under its
 * own ChartLayoutSlot key, which keeps their compositions separate across passes.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

internal class ChartLayoutMeasurer(
    private val legendSpacing: Float,
    private val topLegend: (@Composable () -> Unit)?,
    private val bottomLegend: (@Composable () -> Unit)?,
    private val chartContent: @Composable () -> Unit,
    private val overlayContent: Function4<*, *, *, *, *>?
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(measureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val maxWidth: Int = constraints.maxWidth
        // legendSpacing, given in dp, becomes the chart's preferred height in pixels before the
        // legends are added; negative values are clamped to 0.
        var chartHeight: Float = with(measureScope) { legendSpacing.dp.toPx() }
        if (chartHeight < 0.0f) {
            chartHeight = 0.0f
        }
        val topLegendPlaceable: Placeable? = if (topLegend != null) {
            // Only the first measurable each legend emits is used; a legend may be as short as it
            // likes but no taller than the incoming maximum height.
            measureScope.subcompose(ChartLayoutSlot.TopLegend, topLegend)
                .firstOrNull()
                ?.measure(constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight))
        } else {
            null
        }
        val topLegendHeight: Float = topLegendPlaceable?.height?.toFloat() ?: 0.0f
        val bottomLegendPlaceable: Placeable? = if (bottomLegend != null) {
            measureScope.subcompose(ChartLayoutSlot.BottomLegend, bottomLegend)
                .firstOrNull()
                ?.measure(constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight))
        } else {
            null
        }
        val bottomLegendHeight: Float = bottomLegendPlaceable?.height?.toFloat() ?: 0.0f
        val contentHeight: Float = chartHeight + topLegendHeight + bottomLegendHeight
        var totalHeight: Float = constraints.maxHeight.toFloat()
        // totalHeight is the smaller of the wanted height and the allowed maximum; for example,
        // 200dp at density 2 gives 400px, legends of 40 and 60 bring it to 500, a maxHeight of 450
        // cuts that to 450, and the chart is left with 350.
        if (!(contentHeight > totalHeight)) {
            totalHeight = contentHeight
        }
        // Whatever height is left after both legends goes to the chart itself
        val remainingHeight: Float = totalHeight - topLegendHeight - bottomLegendHeight
        // When the legends alone exceed the available height, the chart height is floored at 0
        // instead of going negative, which Constraints.fixed would not accept.
        val chartContentHeight: Float = if (!(remainingHeight < 0.0f)) {
            remainingHeight
        } else {
            0.0f
        }
        // Unlike the legends, chartContent must emit at least one layout node, because first()
        // throws on an empty list; the chart is forced to exactly the full width and the computed
        // height.
        val chartPlaceable: Placeable = measureScope.subcompose(
            ChartLayoutSlot.ChartContent,
            chartContent
        ).first().measure(
            Constraints.fixed(maxWidth, chartContentHeight.roundToInt())
        )
        var overlayPlaceable: Placeable? = null
        if (overlayContent != null) {
            // The overlay block is wrapped so that it is given the top legend height and the chart
            // height, and it is measured to cover the whole layout.
            val overlayMeasurable = measureScope.subcompose(
                ChartLayoutSlot.Overlay,
                composableLambdaInstance(
                    280302818,
                    true,
                    ChartLayoutOverlayContent(overlayContent, topLegendHeight, chartContentHeight)
                ) as @Composable () -> Unit
            ).firstOrNull()
            if (overlayMeasurable != null) {
                overlayPlaceable = overlayMeasurable.measure(
                    Constraints.fixed(maxWidth, totalHeight.roundToInt())
                )
            }
        }
        // The final size is maxWidth by the rounded total height; placement is deferred to
        // ChartLayoutPlacer, which receives the measured pieces.
        return measureScope.layout(
            maxWidth,
            totalHeight.roundToInt(),
            placementBlock = ChartLayoutPlacer(
                overlayPlaceable,
                topLegendHeight,
                chartPlaceable,
                totalHeight,
                bottomLegendHeight,
                topLegendPlaceable,
                bottomLegendPlaceable
            )
        )
    }
}
