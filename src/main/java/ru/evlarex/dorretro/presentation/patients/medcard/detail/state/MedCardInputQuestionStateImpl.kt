/*
 * Question state for a single typed-input answer, kept as a one-element list saved through
 * SavedStateHandle. Edits reach that answer via onValueChanged and mark the question touched.
 * isValid and checkErrors both test whether the answer's value is non-blank: isValid switches on
 * validation display, and checkErrors emits a UiEvent. Completeness is reported as true and
 * hasErrors as false in every case.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardAnswerUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionUiModel
import ru.dorretro.core.ui.model.UiEvent

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class MedCardInputQuestionStateImpl(
    savedStateHandle: SavedStateHandle,
    override val question: MedCardQuestionUiModel,
    model: MedCardAnswerUiModel?
): MedCardQuestionState {

    override val answers: List<MedCardAnswerStateImpl> = savedStateHandle.saveable(
        key = scopedKey(scopedKey("answers")),
        saver = autoSaver(),
        init = { listOf(
            model?.let {
                MedCardAnswerStateImpl(
                    initialAnswer = it,
                    model = question.inputType,
                    // An input question is valid only when filled (isValid), so its answer is required.
                    required = true
                )
            } ?: MedCardAnswerStateImpl(
                id = question.id,
                inputType = question.inputType,
                required = true
            )
        )
        }
    )

    internal val showValidation: MutableState<Boolean> = mutableStateOf(false)
    private val errorEvent: MutableState<UiEvent<Unit>?> = mutableStateOf(null)
    /**
     * In memory only, so isTouched reads false after the state is recreated, while answers come
     * back from saved state.
     */
    private val isChanged: MutableState<Boolean> = mutableStateOf(false)

    fun onValueChanged(value: String) {
        answers.first().onValueChanged(value)
        isChanged.value = true
    }

    override val event: UiEvent<Unit>?
        get() = errorEvent.value

    override val isFilled: Boolean
        get() = answers.first().value.isNotBlank()

    override fun isValid(): Boolean {
        return isFilled.also {
            // Only a failure turns validation display on; a later success does not turn it off.
            if (!isFilled) {
                showValidation.value = true
            }
        }
    }

    override val isComplete: Boolean
        get() = true

    override val isTouched: Boolean
        get() = isChanged.value

    override val hasErrors: Boolean
        get() = false

    override fun checkErrors(): Boolean {
        // Returns true when there is an error, the opposite sense of isValid.
        return if (!isFilled) {
            errorEvent.value = UiEvent(Unit)
            true
        } else false
    }
}
