package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Stable
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

/**
 * Base for one onboarding question's form state. Each subclass derives answer, blankness, error
 * and validity from its own Compose state.
 */
@Stable
abstract class FormOnboardingQuestionState(
    /**
     * данные по вопросу
     */
    open val question: OnboardingPageQuestionUiModel
) {

    /**
     * ответ на вопрос
     */
    abstract val answer: OnboardingFormAnswer

    /**
     * пустое ли значение
     */
    abstract val isBlank: Boolean

    /**
     * Имеет ли стейт ошибку.
     */
    abstract val hasError: Boolean

    /**
     * валидации формы
     */
    abstract val isValid: Boolean
}
