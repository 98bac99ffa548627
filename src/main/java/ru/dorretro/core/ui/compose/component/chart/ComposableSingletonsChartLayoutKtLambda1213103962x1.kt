/*
 * Shows a ChartLayout across the full width with every slot filled by the sample objects in this
 * package.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsChartLayoutKtLambda1213103962x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, and both legend objects have the same type, so swapping them
        // still compiles but moves each legend to the other slot.
        ChartLayout(
            150f,
            Modifier.fillMaxWidth(),
            ComposableSingletonsChartLayoutKtClosure2,
            ComposableSingletonsChartLayoutKtLambda1776277568x1,
            ComposableSingletonsChartLayoutKtClosure3,
            ComposableSingletonsChartLayoutKtClosure,
        )
    }
}
