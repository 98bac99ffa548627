/*
 * Loads the survey results for a string and emits them once, as a successful Result, through a
 * cold flow.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.survey.model.SurveyResult

class GetSurveyResultsUseCaseImpl(private val dataSource: SurveyDataSource) : FlowUseCaseImpl<String, List<SurveyResult>>(), GetSurveyResultsUseCase {
    override fun createFlow(param: String): Flow<Result<List<SurveyResult>>> {
        return flow {
            val result = dataSource.getSurveyResults(param)
            // Only this one value is emitted, and then the flow completes.
            emit(Result.success(result))
        }
    }
}
