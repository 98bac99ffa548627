package ru.dorretro.feature.diaries.tabs.add.state

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel

import androidx.compose.runtime.Stable

@Stable
internal interface AnswerableDiaryFormEntity {
    /**
     * The answers this entity gives now; empty when nothing is filled in.
     */
    val errors: List<DiaryProfileAnswerUiModel>

    fun showErrors(errors: List<DiaryFormValidationErrorUiModel>)

    fun clearErrors()

    /**
     * Returns whether this entity passes given these errors.
     */
    fun validate(errors: List<DiaryFormValidationErrorUiModel>): Boolean
}
