/*
 * Fixed SurveyState for a survey nobody has answered yet: questions come from the fake provider,
 * answers and results are empty, and both mutators ignore their input.
 */
package ru.dorretro.core.ui.survey

import ru.dorretro.core.ui.survey.model.SurveyResultUiModel

internal class InitialSurveyState : SurveyState {
    override val info = FakeSurveyDataProvider.createSurvey().surveyInfo
    override val variants = FakeSurveyDataProvider.createSurvey().questions
    /**
     * This map is empty because createSurvey starts with no answers.
     */
    override val answers = FakeSurveyDataProvider.createSurvey().answers
    override val options = emptyList<SurveyResultUiModel>()
    override val isLocked = false
    override val isValid = false
    override val isSubmitting = true
    /**
     * false here goes with the empty answers and results above.
     */
    override val isAnswered = false
    override val statusText = ""
    override fun selectVariant(questionId: Int, variantId: Int) {}
    override fun setSelectedIndex(value: Int?) {}
}
