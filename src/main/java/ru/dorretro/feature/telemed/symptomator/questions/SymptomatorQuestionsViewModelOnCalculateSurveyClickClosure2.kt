/*
 * Marks the survey answer as loading and emits nothing into the collector.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState

internal class SymptomatorQuestionsViewModelOnCalculateSurveyClickClosure2(
    private val state: QuestionsSurveyAnswerState,
) : suspend (FlowCollector<Result<SurveyProfileResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<SurveyProfileResult>>) {
        // The survey-result handlers in this package set it back to false on success and on error.
        state.loadingState.value = true
    }
}
