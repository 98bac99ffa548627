/*
 * Draws the bar chart for a popup state, scaling bars to the largest selected value among the
 * visible data and passing the same state on to the bar content.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.chart.barchart.BarChart

internal class BarChartWithPopupBarChartWithPopupClosure1x2<T : Any>(
    private val popupState: BarChartPopupState<T>,
) {
    @Composable
    operator fun invoke() {
        // Empty visibleChartData makes maxOfOrNull return null, so maxValue falls back to 0f.
        BarChart(
            maxValue = popupState.visibleChartData.maxOfOrNull { popupState.valueSelector(it) } ?: 0f,
            modifier = Modifier
                .fillMaxWidth(),
            spacingDp = 6.dp,
            content = BarChartWithPopupBarChartWithPopupClosure1x2x3(popupState),
        )
    }
}
