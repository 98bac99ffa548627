package ru.dorretro.feature.diaries.tabs.records.model

import androidx.compose.runtime.Immutable
import java.util.UUID

/**
 * Each new instance gets a fresh UUID key, but copy() keeps the existing key.
 */
@Immutable
data class MeasurementRecordRowUiModel(
    // Random list key generated for every row
    val itemKey: String = UUID.randomUUID().toString(),
    val diaryProfileId: Int?,
    val cells: List<MeasurementRecordCellUiModel>
)
