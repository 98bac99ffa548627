/*
 * Holds the answer to a free-text question as one answer kept in the SavedStateHandle.
 * onValueChanged writes into that answer and marks the question touched. Validity rests only on
 * the text not being blank, because hasErrors is always false and isComplete is always true.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardAnswerUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionUiModel
import ru.dorretro.core.ui.model.UiEvent

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class MedCardTextQuestionStateImpl(
    savedStateHandle: SavedStateHandle,
    override val question: MedCardQuestionUiModel,
    model: MedCardAnswerUiModel?
) : MedCardQuestionState {
    /**
     * Always a list of exactly one answer, which the first() calls rely on. With no model, the
     * answer takes the question's id.
     */
    override val answers =
        savedStateHandle.saveable(
            key = scopedKey(scopedKey("answers"))
        ) {
            listOf(
                model?.let { MedCardAnswerStateImpl(it, question.inputType, required = false) }
                    ?: MedCardAnswerStateImpl(question.id, question.inputType, required = false),
            )
        }


    override var isTouched by mutableStateOf(false)
        private set

    fun onValueChanged(value: String) {
        answers.first().onValueChanged(value)
        isTouched = true
    }
    override val isFilled
        /**
         * Reads value, so text made only of whitespace counts as empty.
         */
        get () = answers.first().value.isNotBlank()
    override var event: UiEvent<Unit>? by mutableStateOf(null)
        private set
    var emptyError by mutableStateOf(false)
        private set
    override val hasErrors: Boolean
        get() = false

    override fun isValid(): Boolean {
        val isFill = isFilled
        if (!isFilled) {
            emptyError = true
        }
        return isFill
    }

    /**
     * Emits a new UiEvent on each call while the text is blank, so the UI can react to every
     * failed check.
     */
    override fun checkErrors(): Boolean = when {
        !isFilled -> {
            event = UiEvent(Unit)
            true
        }

        else -> {
            false
        }
    }

    override val isComplete: Boolean
        get() = true
}
