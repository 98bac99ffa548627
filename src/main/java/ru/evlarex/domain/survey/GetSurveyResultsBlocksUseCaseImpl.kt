/*
 * Fetches survey result blocks for a string from the data source and emits them once, as a
 * successful Result, through a cold flow.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.survey.model.SurveyResultsBlocksData

class GetSurveyResultsBlocksUseCaseImpl(private val dataSource: SurveyDataSource) : FlowUseCaseImpl<String, SurveyResultsBlocksData>(), GetSurveyResultsBlocksUseCase {
    override fun createFlow(param: String): Flow<Result<SurveyResultsBlocksData>> {
        return flow {
            // This fetch runs again on every collection of the returned flow, because the flow
            // builder defers its body until collection.
            val result = dataSource.getSurveyResultsBlocks(param)
            emit(Result.success(result))
        }
    }
}
