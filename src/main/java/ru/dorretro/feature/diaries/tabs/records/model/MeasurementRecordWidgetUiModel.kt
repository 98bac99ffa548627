/*
 * Immutable widget value holding an id, title, unit, value, percent change and trend, all but the
 * id as strings.
 */
package ru.dorretro.feature.diaries.tabs.records.model

import androidx.compose.runtime.Immutable

@Immutable
data class MeasurementRecordWidgetUiModel(
    val id: Int,
    val title: String,
    val unit: String,
    val value: String,
    val percentChange: String,
    val trend: String,
    // Stable list key derived from the id
    val itemKey: String = "DiaryProfileNormLegendsUiModel-$id"
)
