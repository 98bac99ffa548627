package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.component.NpIntegerRangeSliderState

/**
 * A bar chart over [data] with a range slider below it that selects a run of bars. The slider's
 * range runs from the first selected bar to one past the last one, so it covers 0..data.size;
 * [onRangeChange] gets the first and the last selected bar index (both inclusive) after a drag.
 * Without initial indices every bar is selected.
 */
@Stable
class BarChartWithRangeSliderState<T>(
    val data: List<T>,
    val onBarClick: (index: Int) -> Unit,
    val onRangeChange: (startIndex: Int, endIndex: Int) -> Unit,
    initialStartIndex: Int? = null,
    initialEndIndex: Int? = null,
) {
    val rangeSliderState = NpIntegerRangeSliderState(
        initialStart = initialStartIndex ?: 0,
        initialEnd = initialEndIndex?.plus(1) ?: data.size,
        valueRange = 0..data.size,
        listener = { range -> onRangeChange(range.first, range.last - 1) },
    )

    /**
     * Indices of the bars the slider covers.
     */
    val selectedIndices: Set<Int>
        get() {
            val range = rangeSliderState.value
            return data.indices.filter { range.first <= it && it < range.last }.toSet()
        }
}
