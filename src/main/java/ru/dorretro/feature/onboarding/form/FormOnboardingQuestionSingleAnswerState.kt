/*
 * Holds the one item chosen for a single-choice onboarding question as Compose state, starting
 * from the given model or none; onSelect replaces it, and the form reads answer, isBlank and
 * isValid from it.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

@Stable
class FormOnboardingQuestionSingleAnswerState(
    /**
     * данные по вопросу
     */
    override val question: OnboardingPageQuestionUiModel,
    /**
     * начальное значение
     */
    model: OnboardingPageQuestionItemUiModel?
) : FormOnboardingQuestionState(question) {
    /**
     * текущий ответ
     */
    val selectedItem = mutableStateOf(value = model)

    /**
     * Throws IllegalStateException when nothing is selected, so read it only once isBlank is
     * false.
     */
    override val answer: OnboardingFormAnswer
        get() =
            OnboardingFormAnswer.ExistingAnswer.Single(
                item = checkNotNull(value = selectedItem.value),
                result = null
            )

    override val isBlank: Boolean
        get() = selectedItem.value == null

    override val hasError: Boolean
        get() = false

    override val isValid: Boolean
        get() {
            // No selection passes only for an optional question, and any selected item passes.
            return if (isBlank) !question.required
            else true
        }

    fun onSelect(item: OnboardingPageQuestionItemUiModel) {
        selectedItem.value = item
    }
}
