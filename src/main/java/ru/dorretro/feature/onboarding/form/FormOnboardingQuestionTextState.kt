/*
 * Holds the free-text value typed for an onboarding question as Compose state; onValueChange and
 * onValueClear write it, and the form reads answer, isBlank and isValid from it, with no format
 * checks applied.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

@Stable
class FormOnboardingQuestionTextState(
    /**
     * данные по вопросу
     */
    override val question: OnboardingPageQuestionUiModel,
    /**
     * начальное значение
     */
    initialValue: String
) : FormOnboardingQuestionState(question) {
    /**
     * значение
     */
    val value = mutableStateOf(initialValue)

    override val answer: OnboardingFormAnswer
        get() = OnboardingFormAnswer.CustomAnswer(value.value)

    /**
     * Whitespace counts as blank, so "  " makes isBlank true even though answer still sends the
     * spaces.
     */
    override val isBlank: Boolean
        get() = value.value.isBlank()

    override val hasError: Boolean
        get() = false

    /**
     * A blank value fails only when the question is required.
     */
    override val isValid: Boolean
        get() = if (isBlank) !question.required
        else true

    fun onValueChange(value: String) {
        this.value.value = value
    }

    fun onValueClear() {
        value.value = ""
    }

    /**
     * An empty field may take the focus when the page opens.
     */
    fun canAutoFocus(): Boolean = isBlank
}
