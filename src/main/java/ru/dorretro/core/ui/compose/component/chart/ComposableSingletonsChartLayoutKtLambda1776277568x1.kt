/*
 * Draws a full-width text strip for the bottom legend on half-transparent cyan with 8 dp padding.
 * ComposableSingletonsChartLayoutKtLambda1213103962x1 passes it to ChartLayout right after the top
 * legend.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsChartLayoutKtLambda1776277568x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Background precedes padding, so the cyan fills the inset.
        Text(
            "Bottom Legend Area",
            Modifier
                .fillMaxWidth()
                .background(Color.Cyan.copy(alpha = 0.5f))
                .padding(8.dp),
        )
    }
}
