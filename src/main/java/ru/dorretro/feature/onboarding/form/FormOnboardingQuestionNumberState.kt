package ru.dorretro.feature.onboarding.form

import android.text.TextUtils
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

/**
 * Holds a digits-only text answer. The validator map is passed to ValidatorWrapper, which reports
 * error text.
 */
@Stable
class FormOnboardingQuestionNumberState(
    /**
     * начальное значение
     */
    initialValue: String,
    /**
     * валидаторы
     */
    private val validator: Map<Validator, String>,
    override val question: OnboardingPageQuestionUiModel
) : FormOnboardingQuestionState(question) {
    /**
     * значение
     */
    val value = mutableStateOf(initialValue)

    /**
     * текст ошибки
     */
    val error = mutableStateOf("")

    override val answer: OnboardingFormAnswer
        get() = OnboardingFormAnswer.CustomAnswer(value.value)

    override val isBlank: Boolean
        get() = value.value.isBlank()

    override val hasError: Boolean
        get() = error.value.isNotBlank()

    /**
     * Reading this can change error as a side effect, because the callback writes the validation
     * message into it.
     */
    override val isValid: Boolean
        get() = if (!isBlank || question.required) {
            // the callback receives the validation error text
            ValidatorWrapper(validator).validate(value.value) { errorText ->
                error.value = errorText.orEmpty()
            }
        } else {
            // A blank answer to an optional question is accepted without running the
            // validators.
            true
        }

    /**
     * колбэк на изменение значения
     */
    fun onValueChange(value: String) {
        // Only empty input or input made of digits is accepted. For example, "12" is stored, while
        // "1a" leaves the previous value unchanged.
        if (value.isEmpty() || TextUtils.isDigitsOnly(value)) {
            this.value.value = value
            // Any accepted edit clears the previous validation error.
            error.value = ""
        }
    }

    /**
     * The clear icon empties the field and drops the error.
     */
    fun onValueClear() {
        onValueChange("")
    }

    /**
     * An empty field may take the focus when the page opens.
     */
    fun canAutoFocus(): Boolean = isBlank
}
