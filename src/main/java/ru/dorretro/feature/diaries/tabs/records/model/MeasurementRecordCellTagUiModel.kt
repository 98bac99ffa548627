/*
 * Immutable tag value holding a name and an icon URL string.
 */
package ru.dorretro.feature.diaries.tabs.records.model

import androidx.compose.runtime.Immutable

@Immutable
data class MeasurementRecordCellTagUiModel(
    val name: String,
    val iconUrl: String
)
