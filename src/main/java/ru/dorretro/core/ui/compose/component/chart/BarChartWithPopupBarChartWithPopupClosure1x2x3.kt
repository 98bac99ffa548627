package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.main.profile.BarChartBarsAction
import ru.dorretro.core.ui.compose.component.chart.barchart.BarChartScope

/**
 * Draws one BarSegment per entry in verticalLinePercentages. Each entry serves both as the bar's
 * height and as its size through barValue.
 */
class BarChartWithPopupBarChartWithPopupClosure1x2x3(
    private val state: BarChartPopupState,
) : @Composable BarChartScope.() -> Unit {

    @Composable
    override fun invoke(scope: BarChartScope) {
        state.verticalLinePercentages.value.forEachIndexed { index, targetValue ->
            BarSegment(
                heightPx = targetValue,
                isSelected = state.selectedValue.value == index,
                onClick = BarChartBarsAction(state, index, 2),
                modifier = scope.barValue(targetValue),
            )
        }
    }
}
