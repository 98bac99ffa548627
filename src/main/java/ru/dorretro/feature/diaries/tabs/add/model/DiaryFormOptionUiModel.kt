package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

/**
 * UI-модель опции занесения дневника.
 */
@Immutable
data class DiaryFormOptionUiModel(
    val type: DiaryFormOptionTypeUiModel,
)
