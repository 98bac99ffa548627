/*
 * Fetches a survey for the given profile data from the data source and emits it once, as a
 * successful Result, through a cold flow.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.survey.model.GetSurveyProfileData
import ru.evlarex.domain.survey.model.Survey

class GetSurveyUseCaseImpl(private val dataSource: SurveyDataSource) : FlowUseCaseImpl<GetSurveyProfileData, Survey>(),
        GetSurveyUseCase {
    override fun createFlow(param: GetSurveyProfileData): Flow<Result<Survey>> {
        return flow {
            // If the data source throws, the exception leaves the flow instead of being emitted as
            // a failure Result.
            emit(Result.success(dataSource.getSurvey(param)))
        }
    }
}
