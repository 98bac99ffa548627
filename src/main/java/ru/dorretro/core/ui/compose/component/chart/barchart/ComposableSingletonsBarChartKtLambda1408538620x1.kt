/*
 * Sample BarChart that fills the width at 144dp tall, with maxValue taken from chartValuesMax.
 * Because padding comes after height, the bars get 112dp of height.
 */
package ru.dorretro.core.ui.compose.component.chart.barchart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.chart.FakeChartDataProvider

internal val ComposableSingletonsBarChartKtLambda1408538620x1: @Composable () -> Unit = {
    BarChart(
        maxValue = FakeChartDataProvider.chartValuesMax,
        modifier = Modifier
            .fillMaxWidth()
            .height(144.dp)
            .padding(16.dp),
        content = barChartContent,
    )
}
