/*
 * Tracks the answer to a question where only one variant may be picked. selectVariant replaces the
 * list kept in the SavedStateHandle with a single answer, so after any selection the list holds
 * exactly one entry. isFilled, isValid and checkErrors all read that list. isValid sets emptyError
 * when nothing is picked, while checkErrors emits an event in that case instead.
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
class MedCardSingleQuestionStateImpl(
    savedStateHandle: SavedStateHandle,
    override val question: MedCardQuestionUiModel,
    initialAnswers: ArrayList<MedCardAnswerState>
) : MedCardQuestionState {
    /**
     * Seeded from initialAnswers only when the handle holds no saved list.
     */
    override val answers =
        savedStateHandle.saveable(
            key = scopedKey(scopedKey("answers")),
            saver = snapshotStateListSaver()
        ) { initialAnswers.toMutableStateList() }

    override var isTouched by mutableStateOf(false)
        private set

    /**
     * Needs a pick and, when that answer is required, non-blank text. A pick of a variant with a
     * comment field but no text gives false.
     */
    override val isFilled
        get() = answers.isNotEmpty() && answers.all { !it.isRequired() || it.inputText.isNotBlank() }

    override var event: UiEvent<Unit>? by mutableStateOf(null)
        private set

    var emptyError by mutableStateOf(false)
        private set

    override val hasErrors
        get() = answers.any { it.showErrorIfInvalid() }

    override val isComplete: Boolean
        get() {
            // Validates every answer, not stopping at the first invalid one
            var complete = true
            answers.forEach { if (!it.validate()) complete = false }
            return complete
        }

    override fun isValid(): Boolean {
        if (answers.isEmpty()) {
            emptyError = true
        }
        return answers.isNotEmpty() && isComplete
    }

    /**
     * The empty case comes first because hasErrors is false on an empty list. Each call makes a
     * new UiEvent, so repeated failures are each observed.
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
     * Clearing first keeps a single answer. Choosing the same variant again still replaces its
     * answer with a newly built one.
     */
    fun selectVariant(variant: MedCardQuestionVariantUiModel) {
        answers.clear()
        answers.add(
            MedCardAnswerStateImpl(
                id = variant.id,
                inputType = question.inputType,
                // A variant with a comment field needs its text filled in.
                required = variant.hasComment
            )
        )
        emptyError = false
        isTouched = true
    }
}
