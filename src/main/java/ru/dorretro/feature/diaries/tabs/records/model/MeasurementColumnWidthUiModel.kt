/*
 * Column with an id and a name, plus a width and start and end paddings, all in Dp.
 */
package ru.dorretro.feature.diaries.tabs.records.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class MeasurementColumnWidthUiModel(
    val id: Int,
    val name: String,
    val width: Dp,
    val startPadding: Dp,
    val endPadding: Dp
)
