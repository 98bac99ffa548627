/*
 * Keeps the items picked for a multiple-choice onboarding question in an observable Compose list,
 * which callers edit directly, and reports them to the form as an answer, a blank flag and a
 * validity flag.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import ru.dorretro.feature.onboarding.FormOnboardingContract
import ru.dorretro.feature.onboarding.model.OnboardingFormAnswer
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel

@Stable
class FormOnboardingQuestionMultipleAnswerState(
    /**
     * данные по вопросу
     */
    override val question: OnboardingPageQuestionUiModel,
    /**
     * контракт с параметрами
     */
    val contract: FormOnboardingContract,
    initialAnswers: List<OnboardingPageQuestionItemUiModel>
) : FormOnboardingQuestionState(question) {
    /**
     * текущие ответы
     */
    val answers = mutableStateListOf<OnboardingPageQuestionItemUiModel>().apply { addAll(initialAnswers) }

    /**
     * The list is copied, so a returned answer keeps its items when the selection changes later.
     */
    override val answer: OnboardingFormAnswer
        get() = OnboardingFormAnswer.ExistingAnswer.Multiple(answers = ArrayList(answers))

    override val isBlank: Boolean
        get() = answers.isEmpty()

    override val hasError: Boolean
        get() = false

    override val isValid: Boolean
        get() {
            // An empty selection passes only for an optional question; for example, a required
            // question with nothing picked gives false.
            return if (isBlank) !question.required
            else true
        }
}
