/*
 * Drives one checkbox answer of a form question through a single invoke whose result depends on
 * mode: an enabled flag, a toggle of the shared selection, or a selected flag. It reads and
 * changes state.selectedAnswers, so a toggle changes what later enabled and selected calls return.
 */
package ru.dorretro.feature.onboarding.form

import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel

// mode 0 tells whether the answer is enabled, 1 toggles it, any other mode tells whether it is selected
internal class CheckboxAnswerHandler(
    private val state: FormOnboardingQuestionCheckboxAnswerState,
    private val answer: OnboardingPageQuestionItemUiModel,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // "false" can't be combined with answers other than "planning"
                if (state.question.name == "has_children_detail" && answer.value != "planning") {
                    // The "false" answer stays enabled only while every selected value is
                    // "planning" or "false", and an empty selection passes. Any other answer
                    // becomes disabled once "false" is selected.
                    return if (answer.value == "false") {
                        val compatibleValues = setOf("planning", "false")
                        state.selectedAnswers.all { it.value in compatibleValues }
                    } else {
                        state.selectedAnswers.none { it.value == "false" }
                    }
                }
                return true
            }
            1 -> {
                with(state.selectedAnswers) {
                    if (contains(answer)) {
                        remove(answer)
                    } else {
                        add(answer)
                    }
                }
                // Toggling has no meaningful result, but the function type still needs an Any.
                return Unit
            }
            else -> return state.selectedAnswers.contains(answer)
        }
    }
}
