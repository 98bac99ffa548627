/*
 * Tracks the answers to a question where several variants may be picked. toggleVariant adds or
 * drops one answer per variant in a list kept in the SavedStateHandle, and isFilled, isValid and
 * checkErrors all read that list. isValid validates every answer and sets emptyError when nothing
 * is picked, while checkErrors emits an event in that case instead.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionVariantUiModel
import ru.dorretro.core.ui.compose.snapshotStateListSaver
import ru.dorretro.core.ui.model.UiEvent

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class MedCardMultipleQuestionStateImpl(
    savedStateHandle: SavedStateHandle,
    override val question: MedCardQuestionUiModel,
    initialAnswers: ArrayList<MedCardAnswerState>
) : MedCardQuestionState {
    /**
     * The initializer runs only when the handle holds no saved list, so initialAnswers seeds only
     * the first creation.
     */
    override val answers =
        savedStateHandle.saveable(
            key = scopedKey(scopedKey("answers")),
            saver = snapshotStateListSaver()
        ) { initialAnswers.toMutableStateList() }

    override var isTouched by mutableStateOf(false)
        private set
    override val isFilled
        get() = answers.isNotEmpty() && answers.all { !it.isRequired() || it.inputText.isNotBlank() }
    override var event: UiEvent<Unit>? by mutableStateOf(null)
        private set
    var emptyError by mutableStateOf(false)

    override val hasErrors
        get() = answers.any { it.showErrorIfInvalid() }

    override val isComplete: Boolean
        get() {
            // Validates every answer, not stopping at the first invalid one
            var complete = true
            answers.forEach { if (!it.validate()) complete = false }
            return complete
        }

    /**
     * The && stops on an empty list, so in that case no answer is validated.
     */
    override fun isValid(): Boolean {
        if (answers.isEmpty()) {
            emptyError = true
        }
        return answers.isNotEmpty() && isComplete
    }

    /**
     * The empty case comes first because hasErrors uses any, which is false on an empty list. Each
     * call makes a new UiEvent, so every failed check can be observed.
     */
    override fun checkErrors(): Boolean = when {
        answers.isEmpty() -> {
            event = UiEvent(Unit)
            true
        }

        hasErrors -> {
            true
        }

        else -> {
            false
        }
    }

    /**
     * removeIf returns false when no answer has this id, so the variant is added; otherwise it is
     * dropped. Picking A, then B, then A again leaves only B.
     */
    fun toggleVariant(variant: MedCardQuestionVariantUiModel) {
        if (!answers.removeIf { it.id == variant.id }) {
            answers.add(
                MedCardAnswerStateImpl(
                    id = variant.id,
                    inputType = question.inputType,
                    // A variant with a comment field needs its text filled in.
                    required = variant.hasComment
                )
            )
        }
        isTouched = true
        emptyError = false
    }
}
