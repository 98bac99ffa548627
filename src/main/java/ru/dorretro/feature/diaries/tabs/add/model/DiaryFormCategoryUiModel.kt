/*
 * Groups a numbered, named category with the form entities shown under it.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

@Immutable
data class DiaryFormCategoryUiModel(
    val id: Int,
    val name: String,
    val entities: List<DiaryFormEntityUiModel>,
)
