package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

@Stable
class FormOnboardingQuestionAnswerState(
    override val question: OnboardingPageQuestionUiModel,
    initialAnswer: OnboardingPageQuestionItemUiModel?
) : FormOnboardingQuestionState(
    question = question
) {
    /**
     * Null means nothing is chosen; the text below is seeded from the initial item once and does
     * not follow later selection changes.
     */
    val selectedItem: MutableState<OnboardingPageQuestionItemUiModel?> = mutableStateOf(initialAnswer)
    val answerText: MutableState<String> = mutableStateOf(selectedItem.value?.title.orEmpty())


    /**
     * Callers must check isBlank first: with no selected item, checkNotNull throws
     * IllegalStateException.
     */
    override fun getAnswer(): OnboardingFormAnswer {
        return OnboardingFormAnswer.ExistingAnswer.Single(
            item = checkNotNull(selectedItem.value),
            null
        )
    }

    override fun isBlank(): Boolean {
        return selectedItem.value == null
    }

    override fun hasError(): Boolean {
        return false
    }

    override fun isValid(): Boolean {
        // An optional question is valid even when empty; a required one needs a selected item.
        return !isBlank() || !question.required
    }
}
