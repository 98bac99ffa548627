package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.defaultSaver
import ru.dorretro.feature.diaries.tabs.add.DiaryFormFilesUploadListener
import ru.dorretro.feature.diaries.tabs.add.DiaryFormListener
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerDataUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel

/**
 * Holds the attached files of an entity and passes file actions on to the form listener.
 */
internal class DiaryFormSingleEntityFilesUploadStateImpl(
    savedStateHandle: SavedStateHandle,
    val listener: DiaryFormListener,
    override val entity: DiaryFormEntityUiModel,
    val onAnswerChanged: () -> Unit,
    initialFiles: List<HealthTrackerFileUiModel>,
) : DiaryFormEntityState.Single, AnswerableDiaryFormEntity, DiaryFormFilesUploadListener {

    override val entityId: Int
        get() = entity.relatedId

    /**
     * Keyed by relatedId like the other entity states, so ids must be unique within one
     * SavedStateHandle. initialFiles seed it only when nothing was saved under this key.
     */
    val files = savedStateHandle.saveable(
        key = entity.relatedId.toString(),
        saver = defaultSaver(),
        init = { mutableStateListOf<HealthTrackerFileUiModel>().apply { addAll(initialFiles) } }
    )

    val errorState = mutableStateOf("")

    override fun clearErrors() {
        // Clearing removes every attached file, not only the message in errorState.
        files.clear()
    }

    override fun removeFile(index: Int) = listener.removeFile(index)

    override fun updateFile(index: Int, file: HealthTrackerFileUiModel) =
        listener.updateFile(index, file)

    override fun openFile(url: String) = listener.openFile(url)

    /** The add button of the files row: the form opens its upload sheet. */
    fun addEntry() = listener.onAddFileClick()

    /**
     * Returns the answer to submit: all files in list order, or nothing when none are attached.
     */
    override val errors: List<DiaryProfileAnswerUiModel>
        get() {
        return if (files.isEmpty()) {
            emptyList()
        } else {
            val answerData = DiaryProfileAnswerDataUiModel.FilesAnswer(ArrayList(files))
            listOf(DiaryProfileAnswerUiModel(relatedId = entityId, data = answerData))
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
