/*
 * Builds a demo chart with a popup from fake chart data, showing each value as it is through an
 * identity selector. The popup state is created first and then passed to BarChartWithPopup,
 * together with a row of title labels, a row of bottom labels and a popup lambda. The popup lambda
 * shows the selected item's toString text and applies the padding it is given.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class BarChartWithPopupPreviewBarChartWithPopupClosure {
    @Composable
    operator fun invoke() {
        // Start padding 0 and a very large end padding are fixed demo values; the two dashed
        // lines split the chart into three bands, matching the three quality labels above it.
        val popupState = BarChartPopupState(
            visibleChartData = FakeChartDataProvider.chartValues,
            valueSelector = { it },
            startValueGetter = { 0f },
            endValueGetter = { FakeChartDataProvider.chartValuesMax },
            startPadding = 0f,
            endPadding = 10000f,
            verticalLinePercentages = listOf(10f, 90f),
            barWidth = 4f,
        )
        // The Text applies contentPadding as its own padding, so whatever padding the chart
        // supplies controls where the popup text sits.
        BarChartWithPopup(
            state = popupState,
            modifier = Modifier.padding(16.dp),
            titleContent = {
                RowLayout(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                    // Three title labels, one for each band.
                    BarLabel(text = "Низкая")
                    BarLabel(text = "Хорошая")
                    BarLabel(text = "Высокая")
                }
            },
            bottomContent = {
                RowLayout(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                    // Two price labels under the chart.
                    BarLabel(text = "1500 ₽")
                    BarLabel(text = "13000 ₽")
                }
            },
            popupContent = { contentPadding, item ->
                Text(
                    text = item.toString(),
                    modifier = Modifier.padding(contentPadding),
                )
            },
        )
    }
}
