/*
 * Stores a resolved profile result in the answer state: its profileUuid becomes the text value and
 * its id the selected id, with nothing else changed.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState

internal class SymptomatorQuestionsViewModelOnCalculateSurveyClickClosure3(
    private val state: QuestionsSurveyAnswerState,
) : suspend (SurveyProfileResult) -> Unit {

    override suspend fun invoke(profileResult: SurveyProfileResult) {
        state.textValue = profileResult.profileUuid
        state.selectedId = profileResult.id
    }
}
