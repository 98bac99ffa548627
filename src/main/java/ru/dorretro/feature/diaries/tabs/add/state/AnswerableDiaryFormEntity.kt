package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.Stable

@Stable
internal interface AnswerableDiaryFormEntity {
    /**
     * Null or a list of the errors currently shown for this entity.
     */
    val errors: List<DiaryFormEntityError>?

    fun showErrors(errors: List<DiaryFormEntityError>)

    fun clearErrors()

    /**
     * Returns whether this entity passes given these errors.
     */
    fun validate(errors: List<DiaryFormEntityError>): Boolean
}
