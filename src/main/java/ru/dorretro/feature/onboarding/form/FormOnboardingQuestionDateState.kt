package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

@Stable
class FormOnboardingQuestionDateState(
    initialAnswer: String,
    private val dateValidators: Map<String, ValidatorWrapper>,
    override val question: OnboardingPageQuestionUiModel
) : FormOnboardingQuestionState(question = question) {
    /**
     * Holds the raw text as typed; whitespace-only text counts as blank.
     */
    val dateText = mutableStateOf(initialAnswer)
    val errorText: MutableState<UiText> = mutableStateOf(UiText.empty())

    override fun getAnswer(): OnboardingFormAnswer {
        return OnboardingFormAnswer.CustomAnswer(
            text = dateText.value
        )
    }

    override fun isBlank(): Boolean {
        return dateText.value.isBlank()
    }

    override fun hasError(): Boolean {
        // An error exists only when the message has content, so the empty text set on success
        // clears it.
        return errorText.value.hasContent()
    }

    override fun isValid(): Boolean {
        // Optional dates are never checked by the validators, so even malformed text passes when
        // the question is not required.
        val isValid = if (question.required) {
            when (!isBlank()) {
                // A blank required date fails without running validators and leaves errorText
                // unchanged.
                false -> false
                // Validators may write a failure message into errorText through the callback.
                true -> ValidatorWrapper.validate(
                    value = dateText.value,
                    validators = dateValidators,
                ) { errorText.value = it }
            }
        } else {
            true
        }
        // A pass clears any earlier message; a failure keeps the one the validators set.
        if (isValid) errorText.value = UiText.empty()
        return isValid
    }
}
