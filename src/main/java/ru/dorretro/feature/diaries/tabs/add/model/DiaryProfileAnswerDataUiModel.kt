/*
 * Holds one typed answer value per variant. The sealed interface lets the request mapping match
 * every variant exhaustively, and the Immutable marks let Compose treat these values as stable.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.PersistentList

@Immutable
sealed interface DiaryProfileAnswerDataUiModel {
    @Immutable data class FloatAnswer(val value: Float) : DiaryProfileAnswerDataUiModel
    @Immutable data class IntAnswer(val value: Int) : DiaryProfileAnswerDataUiModel
    @Immutable data class BooleanAnswer(val value: Boolean) : DiaryProfileAnswerDataUiModel
    @Immutable data class StringAnswer(val value: String) : DiaryProfileAnswerDataUiModel
    /**
     * Tags are kept as strings, but the request mapping parses each one with toInt, so every tag
     * must be a numeric string.
     */
    @Immutable data class TagsAnswer(val tags: PersistentList<String>) : DiaryProfileAnswerDataUiModel
    @Immutable data class FilesAnswer(val files: ArrayList<HealthTrackerFileUiModel>) : DiaryProfileAnswerDataUiModel
}
