/*
 * Fetches related survey cards from SurveyDataSource for the Int parameter. The list is emitted
 * once as a success each time the flow is collected.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.survey.model.SurveyCard

class GetRelatedSurveysUseCaseImpl(
    private val dataSource: SurveyDataSource
) : FlowUseCaseImpl<Int, List<SurveyCard>>(), GetRelatedSurveysUseCase {

    override fun createFlow(param: Int): Flow<Result<List<SurveyCard>>> {
        return flow {
            emit(Result.success(dataSource.getRelatedSurveys(param)))
        }
    }
}
