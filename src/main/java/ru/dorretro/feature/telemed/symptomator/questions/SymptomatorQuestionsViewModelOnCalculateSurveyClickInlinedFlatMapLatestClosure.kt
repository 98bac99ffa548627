/*
 * Maps each profile result to the view model's getSurveyResults flow for its profileUuid. It
 * re-emits every value of that flow downstream, and emitAll suspends until the inner flow
 * completes.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.evlarex.domain.survey.model.SurveyResult

class SymptomatorQuestionsViewModelOnCalculateSurveyClickInlinedFlatMapLatestClosure(
    private val viewModel: SymptomatorQuestionsViewModel,
) : suspend (FlowCollector<Result<List<SurveyResult>>>, SurveyProfileResult) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Result<List<SurveyResult>>>,
        profileResult: SurveyProfileResult,
    ) {
        val surveyResults = viewModel.getSurveyResults.invoke(profileResult.profileUuid)
        collector.emitAll(flow = surveyResults)
    }
}
