/*
 * Draws the legend under the chart from the loaded chart's minimum and maximum values; it expects
 * a Content state holding PricesChartData, and any other state makes the casts throw.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.model.UiState

internal class PricesChartActivityOnCreateClosure1x1x2x1x1x2x2x1(
    private val uiState: UiState<*>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val chart = ((uiState as UiState.Content<*>).data as PricesChartData).pricesChart
        BottomLegend(
            minPrice = chart.minValue,
            maxPrice = chart.maxValue,
            modifier = Modifier,
        )
    }
}
