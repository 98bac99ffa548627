/*
 * Wraps a single Compose color in an immutable value object.
 */
package ru.dorretro.feature.diaries.tabs.records.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class MeasurementRecordCellNormUiModel(
    val color: Color
)
