package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

/**
 * UI-модель шаблона для отображения на экранах выбора.
 */
@Immutable
internal data class DiaryFormUiModel(
    val id: Int,
    val name: String,
    val shortName: String,
    val iconUrl: String,
    val categories: List<DiaryFormCategoryUiModel>,
)
