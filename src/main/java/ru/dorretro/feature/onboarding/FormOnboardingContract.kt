/*
 * Callback that reports which answer item was selected for a given onboarding question.
 */
package ru.dorretro.feature.onboarding

import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

interface FormOnboardingContract {
    fun onAnswerSelected(question: OnboardingPageQuestionUiModel, item: OnboardingPageQuestionItemUiModel)
}
