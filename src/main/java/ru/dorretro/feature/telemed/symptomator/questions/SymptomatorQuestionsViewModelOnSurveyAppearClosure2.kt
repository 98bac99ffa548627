package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState

/**
 * Puts the survey answer into the loading state when the survey profile request starts.
 */
internal class SymptomatorQuestionsViewModelOnSurveyAppearClosure2(
    private val answerState: QuestionsSurveyAnswerState,
) : suspend (FlowCollector<Result<SurveyProfileResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<SurveyProfileResult>>) {
        // Runs before the first result is emitted, so the survey answer shows loading until a
        // result or error arrives.
        answerState.uiState.value = UiState.Loading
    }
}
