/*
 * Orders question items by where they appear in the question state's own item list.
 */
package ru.dorretro.feature.onboarding.form.utils

import ru.dorretro.feature.onboarding.form.FormOnboardingQuestionState
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel

class FormOnboardingAnalyticsUtilsGetAnswerLambdaInlinedSortedByClosure4x1(
    val questionState: FormOnboardingQuestionState,
) : Comparator<OnboardingPageQuestionItemUiModel> {
    override fun compare(o1: OnboardingPageQuestionItemUiModel, o2: OnboardingPageQuestionItemUiModel): Int {
        // indexOf scans the list and returns -1 for items not in it, so those items sort ahead of
        // every listed one.
        val indexOfO1 = questionState.question.items.indexOf(o1)
        val indexOfO2 = questionState.question.items.indexOf(o2)

        return indexOfO1.compareTo(indexOfO2)
    }
}
