/*
 * One form entity: its type, selectable options, tags, optional meta and optional instruction,
 * linked by relatedId.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

@Immutable
data class DiaryFormEntityUiModel(
    val relatedId: Int,
    val type: DiaryFormEntityTypeUiModel,
    val options: List<DiaryFormOptionUiModel>,
    val meta: DiaryFormEntityMetaUiModel?,
    val tags: List<DiaryFormTagUiModel>,
    val instruction: DiaryFormInstructionUiModel?,
)
