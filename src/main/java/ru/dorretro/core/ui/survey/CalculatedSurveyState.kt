/*
 * Fixed SurveyState for a completed survey: info and questions come from the fake provider, every
 * question has an answer, and the results list is filled. Both mutators ignore their input, so the
 * state never changes.
 */
package ru.dorretro.core.ui.survey

internal class CalculatedSurveyState : SurveyState {
    override val info = FakeSurveyDataProvider.createSurvey().surveyInfo
    override val variants = FakeSurveyDataProvider.createSurvey().questions
    /**
     * Picks the first variant of each question, so question ids 1 to 4 each map to variant id 1.
     */
    override val answers = FakeSurveyDataProvider.createSurvey().questions.associate { question ->
        question.id to question.answers.first().id
    }
    override val options = FakeSurveyDataProvider.createResults()
    override val isLocked = false
    override val isValid = false
    override val isSubmitting = true
    override val isAnswered = true
    override val statusText = ""
    override fun selectVariant(questionId: Int, variantId: Int) {}
    override fun setSelectedIndex(value: Int?) {}
}
