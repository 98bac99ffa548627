package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import ru.dorretro.core.ui.extensions.toImmutableList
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
    /**
     * A snapshot list, so adding or removing an item recomposes readers; an empty initial list
     * means no answer yet.
     */
    val selectedAnswers: SnapshotStateList<OnboardingPageQuestionItemUiModel> = initialAnswers.toMutableStateList()

    override fun getAnswer(): OnboardingFormAnswer {
        // Copies the current selection, so later toggles do not change an answer already taken.
        return OnboardingFormAnswer.ExistingAnswer.Multiple(
            items = selectedAnswers.toImmutableList()
        )
    }

    override fun isBlank(): Boolean {
        return selectedAnswers.isEmpty()
    }

    override fun hasError(): Boolean {
        return false
    }

    override fun isValid(): Boolean {
        // Valid with at least one selected item, or with none when the question is optional.
        return selectedAnswers.isNotEmpty() || !question.required
    }
}
