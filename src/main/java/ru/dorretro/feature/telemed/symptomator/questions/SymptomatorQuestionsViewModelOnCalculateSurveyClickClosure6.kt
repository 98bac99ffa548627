/*
 * Handles a failed survey-result flow. It passes the error to handleError and clears the loading
 * flag so the answer does not stay loading, and it emits nothing.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.SurveyResult
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState

internal class SymptomatorQuestionsViewModelOnCalculateSurveyClickClosure6(
    private val viewModel: SymptomatorQuestionsViewModel,
    private val state: QuestionsSurveyAnswerState,
) : suspend (FlowCollector<List<SurveyResult>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<SurveyResult>>, e: Throwable) {
        viewModel.handleError(e)
        state.loadingState.value = false
    }
}
