package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Preview of the chart with popup, fed by fake chart data and no-op callbacks.
 */
internal class BarChartWithPopupPreviewBarChartWithPopupClosure {
    @Composable
    operator fun invoke() {
        // Popup width 0 and a very large height are fixed demo values; the two breakpoints in
        // pixels split the quality gradient into three bands, matching the three quality labels
        // below.
        val popupState = BarChartPopupState(
            chartValues = FakeChartDataProvider.chartValues,
            onItemSelected = {},
            onDeselected = {},
            onBackPressed = {},
            chartPopupWidth = 0f,
            chartPopupHeight = 10000f,
            qualityGradientBreakpointsPx = listOf(10f, 90f),
            4,
        )
        BarChartWithPopup(
            popupState = popupState,
            modifier = Modifier.padding(16.dp),
            qualityLegend = {
                Legend(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                    BarLabel(label = "Низкая")
                    BarLabel(label = "Хорошая")
                    BarLabel(label = "Высокая")
                }
            },
            priceLegend = {
                Legend(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                    BarLabel(label = "1500 ₽")
                    BarLabel(label = "13000 ₽")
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
