package ru.dorretro.feature.diaries.tabs.records.model

import androidx.compose.runtime.Immutable

/**
 * The default itemKey depends only on id, so legends sharing an id share a list key.
 */
@Immutable
data class DiaryProfileNormLegendsUiModel(
    val id: Int,
    val name: String,
    val legends: List<*>,
    // Stable list key derived from the id
    val itemKey: String = "DiaryProfileNormLegendsUiModel-$id"
)
