/*
 * Draws a BarChartWithRangeSlider from FakeChartDataProvider.chartData. Its state is built inside
 * remember, so it is kept across recompositions of this call site.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.ComponentLambda

internal class ComposableSingletonsBarChartWithRangeSliderKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Slider state over the fake chart data, created once
        val state = remember {
            BarChartWithRangeSliderState(
                FakeChartDataProvider.chartData,
                ComponentLambda(26),
                ComponentLambda(27),
                5,
                8,
            )
        }
        // The 16 dp padding surrounds the whole chart on every side.
        BarChartWithRangeSlider(state, Modifier.padding(16.dp))
    }
}
