/*
 * Each bar's index with its pixel rectangle, plus the spacing used.
 */
package ru.dorretro.core.ui.compose.component.chart.barchart

import androidx.compose.ui.geometry.Rect

data class BarChartLayoutResult(
    val bars: ArrayList<Pair<Int, Rect>>,
    val barSpacingPx: Float,
)
