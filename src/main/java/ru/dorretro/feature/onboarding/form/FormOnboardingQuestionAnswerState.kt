/*
 * Holds the answer to a single-choice onboarding question whose item is picked outside the text
 * field. The chosen item and the shown text are separate Compose states. The answer, blankness and
 * validity depend only on the chosen item, and the text merely follows it.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

@Stable
class FormOnboardingQuestionAnswerState(
    override val question: OnboardingPageQuestionUiModel,
    initialAnswer: OnboardingPageQuestionItemUiModel?
) : FormOnboardingQuestionState(
    question = question
) {
    val selectedItem: MutableState<OnboardingPageQuestionItemUiModel?> = mutableStateOf(initialAnswer)
    val answerText: MutableState<String> = mutableStateOf(selectedItem.value?.title.orEmpty())


    /**
     * checkNotNull throws IllegalStateException when no item is chosen, so read this only after
     * isBlank is false.
     */
    override val answer: OnboardingFormAnswer
        get() {
        return OnboardingFormAnswer.ExistingAnswer.Single(
            item = checkNotNull(selectedItem.value),
            null
        )
    }

    override val isBlank: Boolean
        get() {
        return selectedItem.value == null
    }

    override val hasError: Boolean
        get() {
        return false
    }

    override val isValid: Boolean
        get() {
        // Example: a required question with nothing chosen gives false, and an optional question
        // with nothing chosen gives true.
        return !isBlank || !question.required
    }

    /**
     * The field is not editable (the choice comes from the dialog); typed text only mirrors it.
     */
    fun onValueChange(value: String) {
        answerText.value = value
    }

    /**
     * The clear icon drops the chosen item together with its text.
     */
    fun onValueClear() {
        selectedItem.value = null
        answerText.value = ""
    }
}
