/*
 * Immutable UI description of one diary tab: id, name, kind and icon URL.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Immutable

@Immutable
data class DiaryTabUiModel(
    val id: Int,
    val name: String,
    val type: DiaryTabTypeUiModel,
    val iconUrl: String
)
