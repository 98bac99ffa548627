/*
 * Takes a tick interval and an x-axis height and draws ticks through a ChartTickDrawer on a
 * full-size Canvas. The ChartTickDrawer object itself is the Canvas onDraw callback.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsChartLayoutKtClosure3 : @Composable (Float, Float) -> Unit {
    @Composable
    override fun invoke(tickInterval: Float, xAxisHeight: Float) {
        // Draw callback is recreated only when one of the two values changes
        val drawTicks = remember(tickInterval, xAxisHeight) { ChartTickDrawer(tickInterval, xAxisHeight) }
        // A new interval or height gives a new drawer and so a redraw.
        Canvas(Modifier.fillMaxSize(), onDraw = drawTicks)
    }
}
