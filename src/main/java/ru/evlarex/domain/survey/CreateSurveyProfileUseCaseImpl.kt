/*
 * Creates a survey profile by passing the data to SurveyDataSource inside a cold flow. The data
 * source is called on each collection, and its result is emitted once as a success.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.survey.model.CreateSurveyProfileData
import ru.evlarex.domain.survey.model.SurveyProfileResult

class CreateSurveyProfileUseCaseImpl(
    private val dataSource: SurveyDataSource,
) : FlowUseCaseImpl<CreateSurveyProfileData, SurveyProfileResult>(), CreateSurveyProfileUseCase {

    override fun createFlow(param: CreateSurveyProfileData): Flow<Result<SurveyProfileResult>> {
        // An exception from the data source is thrown out of the flow; it is not turned into a
        // failure Result here.
        return flow { emit(Result.success(dataSource.createSurveyProfile(param))) }
    }
}
