/*
 * Keeps a free text answer in the SavedStateHandle, keyed by the question's relatedId, together
 * with a separate validation error message that is not saved. Errors come in through validate,
 * which reports whether any error targets this question. They are shown through showErrors, which
 * hands the list and setError to the shared showError helper. The answer getter drops blank text,
 * so input that is only whitespace sends nothing.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerDataUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel

/**
 * State for a free text question; imeAction is the keyboard action of its field.
 */
@OptIn(SavedStateHandleSaveableApi::class)
internal class DiaryFormSingleEntityTextCommentStateImpl(
    savedStateHandle: SavedStateHandle,
    override val entity: DiaryFormEntityUiModel,
    internal val onAnswerChanged: () -> Unit,
    val imeAction: ImeAction,
    initialValue: String
) : DiaryFormEntityState.Single, AnswerableDiaryFormEntity {

    override val entityId: Int
        get() = entity.relatedId

    /**
     * Placeholder from InputMeta; it is an empty string when the meta is any other kind.
     */
    val hint = entity.meta
        .let { it as? DiaryFormEntityMetaUiModel.InputMeta }
        ?.placeholder
        .orEmpty()

    var text by savedStateHandle.saveable(key = entity.relatedId.toString()) {
        mutableStateOf(initialValue)
    }

    /**
     * Not saved, so a shown message is lost when the process is recreated; within this class only
     * setError writes it.
     */
    var validationError by mutableStateOf("")

    override fun clearErrors() {
        // Clearing empties the typed text but leaves any validation message as it is.
        text = ""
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
            // isBlank treats empty and whitespace-only text alike, so text of two spaces yields no
            // answer.
            if (text.isBlank()) return emptyList()
            return listOf(
                DiaryProfileAnswerUiModel(
                    relatedId = entity.relatedId,
                    data = DiaryProfileAnswerDataUiModel.StringAnswer(text)
                )
            )
        }
}
