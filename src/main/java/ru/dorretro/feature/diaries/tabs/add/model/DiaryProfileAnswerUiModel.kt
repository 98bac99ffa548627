/*
 * Pairs an answer value with the id it is sent under in the request.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable

@Immutable
data class DiaryProfileAnswerUiModel(
    val relatedId: Int,
    val data: DiaryProfileAnswerDataUiModel,
)
