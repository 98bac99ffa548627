/*
 * Draws one bar per price group, scaled against the largest group count, above an integer range
 * slider, and both are driven by one BarChartWithRangeSliderState. Dragging the slider changes the
 * state's selectedIndices, and the derived selection recolours the bars. A bar tap goes to the
 * state's onBarClick, and slider changes go through the state's own listener.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.NpIntegerRangeSlider
import ru.dorretro.core.ui.compose.component.chart.barchart.BarChart
import ru.evlarex.domain.filters.model.PricesChartGroup

/**
 * Price groups as bars (height = number of offers in the group) with a range slider below; the
 * bars the slider covers are highlighted, a tap on a bar reports its index.
 */
@Composable
fun BarChartWithRangeSlider(
    state: BarChartWithRangeSliderState<PricesChartGroup>,
    modifier: Modifier = Modifier,
) {
    // derivedStateOf reads the slider's value through selectedIndices. Bars are recoloured only
    // when the set of covered indices actually changes, not on every slider value.
    val selected by remember(state) { derivedStateOf { state.selectedIndices } }
    // Empty data or all-zero counts give a max of 1. The value is remembered per state object, so
    // it follows data only when a new state is passed.
    val maxValue = remember(state) { (state.data.maxOfOrNull { it.count } ?: 0).coerceAtLeast(1).toFloat() }
    Column(modifier = modifier) {
        BarChart(
            maxValue = maxValue,
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
        ) {
            // Bars are emitted in data order, so the index used for highlighting and clicks
            // matches the state's indices.
            state.data.forEachIndexed { index, group ->
                Box(
                    modifier = Modifier
                        .barValue(group.count.toFloat())
                        .background(
                            color = if (index in selected) {
                                // Bars inside the slider's range use the indicator colour and all
                                // others the track colour, matching the slider's active and
                                // inactive track.
                                NpTheme.colors.progressIndicator
                            } else {
                                NpTheme.colors.progressTrack
                            },
                            shape = RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp),
                        )
                        .clickable { state.onBarClick(index) },
                )
            }
        }
        // With no data the slider's range is 0..0, so it is disabled.
        NpIntegerRangeSlider(
            state = state.rangeSliderState,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.data.isNotEmpty(),
            colors = SliderDefaults.colors(
                thumbColor = NpTheme.colors.progressIndicator,
                activeTrackColor = NpTheme.colors.progressIndicator,
                inactiveTrackColor = NpTheme.colors.progressTrack,
            ),
        )
    }
}
