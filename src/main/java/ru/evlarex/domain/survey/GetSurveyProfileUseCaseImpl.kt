/*
 * Fetches a survey profile for a string from the data source and emits it once, as a successful
 * Result, through a cold flow.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.survey.model.SurveyProfile

class GetSurveyProfileUseCaseImpl(private val dataSource: SurveyDataSource) : FlowUseCaseImpl<String, SurveyProfile>(),
        GetSurveyProfileUseCase {
    override fun createFlow(param: String): Flow<Result<SurveyProfile>> {
        return flow {
            // This call runs each time the flow is collected, not when createFlow is called, and
            // an exception here is thrown from the flow rather than emitted as a failure Result.
            val answerVariants = dataSource.getSurveyProfile(param)
            emit(Result.success(answerVariants))
        }
    }
}
