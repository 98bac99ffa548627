package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

/**
 * UI-модель тега шаблона.
 */
@Immutable
data class DiaryFormTagUiModel(
    val id: Int,
    val name: String,
    val iconUrl: String,
)
