/*
 * Holds the state of a color scale question. It reads levels and a title from the entity's
 * ColorScaleMeta, keeps the picked value in a SavedStateHandle under the entity's relatedId, and
 * turns that value into the submitted answer. Validation errors reach errorState through showError
 * and setError.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.model.UiColor
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityColorScaleLevelUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerDataUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel
import ru.evlarex.dorretro.R

internal class DiaryFormSingleEntityColorScaleStateImpl(
    savedStateHandle: SavedStateHandle,
    override val entity: DiaryFormEntityUiModel,
    val onAnswerChanged: () -> Unit,
    initialValue: Int?,
) : DiaryFormEntityState.Single, AnswerableDiaryFormEntity {

    val levels: List<DiaryFormEntityColorScaleLevelUiModel>
    val title: String

    init {
        // A meta of another type yields no levels and an empty title instead of failing.
        val colorScaleMeta = entity.meta as? DiaryFormEntityMetaUiModel.ColorScaleMeta
        levels = colorScaleMeta?.levels ?: emptyList()
        title = colorScaleMeta?.defaultText ?: ""
    }

    // Levels without their own color fall back to a default color resource
    val colors = levels.map { it.color ?: UiColor.Resource(R.color.diary_scale_level_default) }
    /**
     * Pairs each level's value with its text, using 0 when a level has no value, so two unvalued
     * levels both map to 0.
     */
    val levelPairs = levels.map { (it.value ?: 0) to it.text }

    override val entityId: Int
        get() = entity.relatedId

    /**
     * Saved under relatedId as a string, so ids must be unique within one handle; initialValue is
     * used only when nothing was saved under that key.
     */
    val selectedValueState = savedStateHandle.saveable(
        key = entity.relatedId.toString(),
        init = { mutableStateOf(initialValue) }
    )

    val errorState = mutableStateOf("")

    override fun clearErrors() {
        selectedValueState.value = null
    }

    override val errors: List<DiaryProfileAnswerUiModel>
        get() {
        val value = selectedValueState.value
        // A selection of 3 yields one IntAnswer of 3 under this entity's id; no selection yields
        // no answer.
        return if (value != null) {
            val answerData = DiaryProfileAnswerDataUiModel.IntAnswer(value)
            listOf(DiaryProfileAnswerUiModel(relatedId = entityId, data = answerData))
        } else {
            emptyList()
        }
    }

    override fun showErrors(errors: List<DiaryFormValidationErrorUiModel>) {
        showError(errors, ::setError)
    }

    override fun validate(errors: List<DiaryFormValidationErrorUiModel>): Boolean {
        return if (errors.isNotEmpty()) {
            errors.any { it.relatedId == entityId }
        } else {
            false
        }
    }

    private fun setError(error: String) {
        errorState.value = error
    }
}
