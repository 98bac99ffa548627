/*
 * Shows a ChartLayout given 100f, a fixed 150 dp height and a faint grey background. Only its
 * content slot is set, to ComposableSingletonsChartLayoutKtLambda1866337858x1, which displays the
 * height it was placed at. This makes the space left for content within the 150 dp visible.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsChartLayoutKtLambda1580767296x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the content slot is given; the optional slots keep their defaults
        ChartLayout(
            100f,
            Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(Color.LightGray.copy(alpha = 0.1f)),
            content = ComposableSingletonsChartLayoutKtLambda1866337858x1,
        )
    }
}
