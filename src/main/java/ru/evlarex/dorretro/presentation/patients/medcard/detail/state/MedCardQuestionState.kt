/*
 * Common contract for the answer state of a medical card question. The interface is sealed, so its
 * implementations can only be declared in this module and package.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionUiModel
import ru.dorretro.core.ui.model.UiEvent

@Stable
sealed interface MedCardQuestionState {
    val question: MedCardQuestionUiModel
    val answers: List<MedCardAnswerState>

    fun isValid(): Boolean
    val isComplete: Boolean
    val isTouched: Boolean
    val isFilled: Boolean

    val event: UiEvent<Unit>?

    val hasErrors: Boolean

    /**
     * For question id 7 and key "answers" this yields "questionId7answers".
     */
    fun scopedKey(key: String) = "questionId${question.id}$key"

    fun checkErrors(): Boolean
}
