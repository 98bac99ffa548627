/*
 * Parent data that BarChart reads to size each bar.
 */
package ru.dorretro.core.ui.compose.component.chart.barchart

internal data class BarData(val value: Float)
