/*
 * Holds a date typed as digits for an onboarding question and validates it with the given
 * validators. Edits and clears store the text and wipe any error. Reading isValid runs the check
 * and writes errorText, which hasError then reports, so a message appears only after something
 * asks for validity.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

@Stable
class FormOnboardingQuestionDateState(
    initialAnswer: String,
    private val dateValidators: Map<Validator, String>,
    override val question: OnboardingPageQuestionUiModel
) : FormOnboardingQuestionState(question = question) {
    val dateText = mutableStateOf(initialAnswer)
    val errorText: MutableState<UiText> = mutableStateOf(UiText.empty())

    override val answer: OnboardingFormAnswer
        get() {
        return OnboardingFormAnswer.CustomAnswer(
            value = dateText.value
        )
    }

    override val isBlank: Boolean
        get() {
        return dateText.value.isBlank()
    }

    override val hasError: Boolean
        get() {
        return errorText.value.hasContent()
    }

    override val isValid: Boolean
        get() {
        // Only a required, non-blank date reaches the validators, and their callback stores the
        // message, with null turned into empty text. A required but blank date fails without
        // setting a message.
        val isValid = if (question.required) {
            when (!isBlank) {
                false -> false
                true -> ValidatorWrapper(dateValidators).validate(
                    text = dateText.value,
                ) { errorText.value = UiText.Text(it.orEmpty()) }
            }
        } else {
            true
        }
        // A pass, including any optional question, clears a leftover message.
        if (isValid) errorText.value = UiText.empty()
        return isValid
    }

    /**
     * Keeps only digits (the field shows them through the date mask); an edit drops the error.
     */
    fun onValueChange(value: String) {
        // Example: "12.05.1990" is stored as "12051990".
        dateText.value = value.filter { it.isDigit() }
        errorText.value = UiText.empty()
    }

    fun onValueClear() {
        dateText.value = ""
        errorText.value = UiText.empty()
    }
}
