/*
 * Immutable value that pairs a name with a Compose color.
 */
package ru.dorretro.feature.diaries.tabs.records.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class DiaryProfileNormLegendDeviationUiModel(
    val name: String,
    val color: Color
)
