/*
 * Wraps the data source lookup of offline services for survey results in a cold flow that emits
 * one successful Result.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService

class GetSurveyResultsServicesUseCaseImpl(private val dataSource: SurveyDataSource) : FlowUseCaseImpl<String, List<TelemedSectionOfflineService>>(), GetSurveyResultsServicesUseCase {
    override fun createFlow(param: String): Flow<Result<List<TelemedSectionOfflineService>>> {
        return flow {
            // createFlow itself never calls the data source, because this lookup runs only when
            // the flow is collected.
            val result = dataSource.getSurveyResultsServices(param)
            emit(Result.success(result))
        }
    }
}
