package ru.dorretro.feature.diaries.tabs.add.state

import kotlinx.collections.immutable.toPersistentList

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.defaultSaver
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormTagUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerDataUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel

/**
 * State for a single form question answered by picking tags; the chosen tag ids are kept in the
 * saved state handle so they survive process death.
 */
@OptIn(SavedStateHandleSaveableApi::class)
internal class DiaryFormSingleEntityTagsStateImpl(
    savedStateHandle: SavedStateHandle,
    override val entity: DiaryFormEntityUiModel,
    private val onAnswerChanged: () -> Unit,
    initialChosenTagIds: List<String>,
) : DiaryFormEntityState.Single, AnswerableDiaryFormEntity {
    override val entityId: Int
        get() = entity.relatedId

    val tags = entity.tags
    /**
     * Keyed by the question's relatedId, so two states built on the same handle for the same
     * question share one saved list. The initial ids seed it only when nothing was saved under
     * this key; duplicates in initialChosenTagIds are kept as given.
     */
    val chosenTags: SnapshotStateList<String> = savedStateHandle.saveable(
        key = entity.relatedId.toString(),
        saver = defaultSaver(),
    ) { SnapshotStateList<String>().apply { addAll(initialChosenTagIds) } }
    var validationError by mutableStateOf("")

    override fun clearErrors() {
        chosenTags.clear()
    }

    /** A tap on a tag chooses it, or un-chooses it when it was chosen. */
    fun onTagSelected(tag: DiaryFormTagUiModel) {
        val id = tag.id.toString()
        if (!chosenTags.remove(id)) chosenTags.add(id)
        validationError = ""
        onAnswerChanged()
    }

    override fun validate(errors: List<DiaryFormValidationErrorUiModel>): Boolean {
        return errors.any { it.relatedId == entity.relatedId }
    }

    override fun showErrors(errors: List<DiaryFormValidationErrorUiModel>) {
        showError(errors, ::setError)
    }

    private fun setError(error: String) {
        validationError = error
    }

    override val errors: List<DiaryProfileAnswerUiModel>
        get() {
            // No answer is sent when nothing is chosen.
            if (chosenTags.isEmpty()) return emptyList()
            return listOf(
                DiaryProfileAnswerUiModel(
                    relatedId = entity.relatedId,
                    data = DiaryProfileAnswerDataUiModel.TagsAnswer(
                        tags = chosenTags.toPersistentList(),
                    ),
                )
            )
        }
}
