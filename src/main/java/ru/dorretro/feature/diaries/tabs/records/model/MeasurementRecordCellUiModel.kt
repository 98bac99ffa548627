/*
 * One cell holds text, an icon URL and tags, with a nullable column id and a nullable norm color.
 */
package ru.dorretro.feature.diaries.tabs.records.model

import androidx.compose.runtime.Immutable

@Immutable
data class MeasurementRecordCellUiModel(
    val columnId: Int?,
    val textValue: String,
    val iconUrl: String,
    val tags: List<MeasurementRecordCellTagUiModel>,
    val norm: MeasurementRecordCellNormUiModel?
)
