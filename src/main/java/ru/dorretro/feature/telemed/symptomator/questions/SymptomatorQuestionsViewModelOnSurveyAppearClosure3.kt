/*
 * Copies a loaded survey profile's id and profile UUID into the survey answer, then switches that
 * answer from the loading state to the content state.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState

/**
 * Applies a loaded survey profile result to the survey answer.
 */
internal class SymptomatorQuestionsViewModelOnSurveyAppearClosure3(
    private val answerState: QuestionsSurveyAnswerState,
) : suspend (SurveyProfileResult) -> Unit {

    override suspend fun invoke(result: SurveyProfileResult) {
        answerState.selectedId = result.id
        answerState.textValue = result.profileUuid
        // Content carries Unit, because the profile values live in the answer's own fields rather
        // than in the state.
        answerState.uiState.value = UiState.Content(Unit)
    }
}
