/*
 * Holds the answers to a multiple-choice onboarding question as a Compose snapshot list seeded
 * from initialAnswers. UI callbacks toggle items in that list, and the answer, blankness and
 * validity are all read from it. An optional question stays valid with nothing checked.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

@Stable
class FormOnboardingQuestionCheckboxAnswerState(
    override val question: OnboardingPageQuestionUiModel,
    initialAnswers: List<OnboardingPageQuestionItemUiModel>
) : FormOnboardingQuestionState(
    question = question
) {
    val selectedAnswers: SnapshotStateList<OnboardingPageQuestionItemUiModel> = initialAnswers.toMutableStateList()

    override val answer: OnboardingFormAnswer
        get() {
        // Copies the list, so later toggles do not change an answer that has already been handed
        // out.
        return OnboardingFormAnswer.ExistingAnswer.Multiple(
            answers = ArrayList(selectedAnswers)
        )
    }

    override val isBlank: Boolean
        get() {
        return selectedAnswers.isEmpty()
    }

    override val hasError: Boolean
        get() {
        return false
    }

    override val isValid: Boolean
        get() {
        return selectedAnswers.isNotEmpty() || !question.required
    }

    /**
     * Every item can be checked.
     */
    fun isItemEnabled(item: OnboardingPageQuestionItemUiModel): Boolean = true

    fun onValueToggle(item: OnboardingPageQuestionItemUiModel) {
        // Example: with [A] selected, toggling A gives [] and then toggling B gives [B].
        onCheckedChange(item, item !in selectedAnswers)
    }

    fun onCheckedChange(item: OnboardingPageQuestionItemUiModel, checked: Boolean) {
        if (checked) {
            // The membership check, which uses equals, keeps a repeated check from adding a
            // duplicate.
            if (item !in selectedAnswers) selectedAnswers.add(item)
        } else {
            selectedAnswers.remove(item)
        }
    }
}
