/*
 * Used as a click callback: stores the chosen answer as selected, copies its title into the answer
 * text, then sets expanded to false.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.MutableState
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel

class SetAnswerAndValueAction(
    val state: FormOnboardingQuestionAnswerState,
    val answer: OnboardingPageQuestionItemUiModel,
    val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.selectedItem.value = answer
        state.answerText.value = answer.title
        expanded.value = false
    }
}
