/*
 * Places the pieces measured by ChartLayoutMeasurer in a fixed vertical and z order: the overlay
 * at the origin beneath everything, the chart below the top legend, and both legends drawn on top.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

internal class ChartLayoutPlacer(
    private val overlayPlaceable: Placeable?,
    private val topLegendHeight: Float,
    private val chartPlaceable: Placeable,
    private val totalHeight: Float,
    private val bottomLegendHeight: Float,
    private val topLegendPlaceable: Placeable?,
    private val bottomLegendPlaceable: Placeable?
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(receiver: Placeable.PlacementScope) {
        with(receiver) {
            if (overlayPlaceable != null) {
                overlayPlaceable.place(0, 0, 0.0f)
            }
            // The chart starts directly under the top legend; with no top legend that height is 0,
            // so the chart starts at the top.
            val chartTop: Int = topLegendHeight.roundToInt()
            chartPlaceable.place(0, chartTop, 1.0f)
            // The bottom legend sits flush with the bottom edge; for example, a total of 450 and a
            // legend of 60 put its top at 390.
            val bottomLegendTop: Int = (totalHeight - bottomLegendHeight).roundToInt()
            if (topLegendPlaceable != null) {
                topLegendPlaceable.place(0, 0, 2.0f)
            }
            if (bottomLegendPlaceable != null) {
                bottomLegendPlaceable.place(0, bottomLegendTop, 2.0f)
            }
        }
    }
}
