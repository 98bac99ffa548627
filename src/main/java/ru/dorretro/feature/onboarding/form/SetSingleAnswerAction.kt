package ru.dorretro.feature.onboarding.form

import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel

// The index only tells the creating call sites apart; every branch selects the answer.
class SetSingleAnswerAction(
    val state: FormOnboardingQuestionSingleAnswerState,
    val answer: OnboardingPageQuestionItemUiModel,
    val index: Int,
) : () -> Unit {
    /**
     * Whatever the index, the outcome is the same: the answer becomes the single selected item and
     * replaces any earlier choice.
     */
    override fun invoke() {
        when (index) {
            0 -> {
                state.selectedItem.value = answer
            }

            1 -> {
                state.selectedItem.value = answer
            }

            else -> {
                state.selectedItem.value = answer
            }
        }
    }
}
