/*
 * One pain scale level: its text and an optional numeric value.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

@Immutable
data class DiaryFormEntityPainScaleLevelUiModel(
    val value: Int?,
    val text: String,
)
