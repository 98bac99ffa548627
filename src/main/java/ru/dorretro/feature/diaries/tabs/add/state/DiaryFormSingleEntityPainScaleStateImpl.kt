/*
 * Holds the state of one pain-scale entity of the diary form: the levels and title read from its
 * PainScaleMeta, the selected level and the error text. The selection is kept in the
 * SavedStateHandle under the entity's relatedId and starts from the supplied answer when nothing
 * is saved. The errors property turns the selection into an integer answer, and clearErrors drops
 * it.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityPainScaleLevelUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerDataUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel

@OptIn(SavedStateHandleSaveableApi::class)
internal class DiaryFormSingleEntityPainScaleStateImpl(
    savedStateHandle: SavedStateHandle,
    override val entity: DiaryFormEntityUiModel,
    internal val onAnswerChanged: () -> Unit,
    answer: Int?
) : DiaryFormEntityState.Single, AnswerableDiaryFormEntity {

    val levels: List<DiaryFormEntityPainScaleLevelUiModel>
    val levelPairs: List<Pair<Int, String>>
    val title: String
    val selectedLevelState: MutableState<Int?>
    val errorState: MutableState<String> = mutableStateOf("")

    init {
        val meta = entity.meta as? DiaryFormEntityMetaUiModel.PainScaleMeta
        // A missing meta, or a meta that is not PainScaleMeta, leaves the level list and title
        // empty.
        levels = meta?.levels.orEmpty()
        title = meta?.defaultText.orEmpty()
        // Each level becomes a value-to-text pair; a level whose value is null is paired with 0.
        levelPairs = levels.map { level -> (level.value ?: 0) to level.text }
        // Restored from the saved state when present, otherwise starts from the answer
        selectedLevelState = savedStateHandle.saveable(key = entity.relatedId.toString()) {
            mutableStateOf(answer)
        }
    }

    override fun showErrors(errors: List<DiaryFormValidationErrorUiModel>) {
        showError(errors, ::setError)
    }

    private fun setError(error: String) {
        errorState.value = error
    }

    override val entityId: Int
        get() = entity.relatedId

    override val errors: List<DiaryProfileAnswerUiModel>
        get() {
        // No selection gives an empty list; a selected level such as 3 gives one IntAnswer(3) tied
        // to this entity's relatedId.
        return selectedLevelState.value?.let { level ->
            DiaryProfileAnswerDataUiModel.IntAnswer(level)
        }?.let { answer ->
            listOf(
                DiaryProfileAnswerUiModel(
                    relatedId = entity.relatedId,
                    data = answer
                )
            )
        }.orEmpty()
    }

    override fun validate(errors: List<DiaryFormValidationErrorUiModel>): Boolean {
        // True when any error in the list targets this entity's relatedId.
        return errors.any { error -> error.relatedId == entity.relatedId }
    }

    override fun clearErrors() {
        // Clears the selected level only; errorState keeps its text.
        selectedLevelState.value = null
    }
}
