/*
 * Pairs a norm with its deviation. itemKey defaults from id, so id 5 gives
 * DiaryProfileNormUiModel-5.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

@Immutable
data class DiaryProfileNormUiModel(
    val id: Int,
    val name: String,
    val deviation: DiaryProfileNormDeviationUiModel,
    val itemKey: String = "DiaryProfileNormUiModel-${id}",
)
