package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.chart.barchart.BarChartScope

/**
 * Draws one BarSegment per visible item of the state. Each item's value serves both as the bar's
 * height and as its size through barValue.
 */
class BarChartWithPopupBarChartWithPopupClosure1x2x3<T : Any>(
    private val state: BarChartPopupState<T>,
) : @Composable (BarChartScope) -> Unit {

    @Composable
    override fun invoke(scope: BarChartScope) {
        state.visibleChartData.forEach { item ->
            val targetValue = state.valueSelector(item)
            BarSegment(
                heightPx = targetValue,
                isSelected = state.selectedItem.value == item,
                onClick = {
                    // A tap on the selected bar closes its popup; a tap on another bar moves the
                    // selection there (as BarChartWithPopup does).
                    if (state.selectedItem.value == item) {
                        state.onPopupDismissed()
                    } else {
                        state.selectedItem.value = item
                        state.selectedValue.value = targetValue
                    }
                },
                modifier = with(scope) { Modifier.barValue(targetValue) },
            )
        }
    }
}
