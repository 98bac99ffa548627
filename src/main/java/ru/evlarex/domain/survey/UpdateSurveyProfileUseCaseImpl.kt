/*
 * Implements the update use case by passing the parameter to the data source inside a cold flow
 * that emits one wrapped result.
 */
package ru.evlarex.domain.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.evlarex.domain.survey.model.UpdateSurveyProfileData

class UpdateSurveyProfileUseCaseImpl(
    private val dataSource: SurveyDataSource
) : FlowUseCaseImpl<UpdateSurveyProfileData, SurveyProfileResult>(), UpdateSurveyProfileUseCase {
    override fun createFlow(
        param: UpdateSurveyProfileData
    ): Flow<Result<SurveyProfileResult>> =
        flow {
            // Only a success is emitted here. An exception thrown by updateSurveyProfile is not
            // turned into Result.failure at this point.
            emit(
                Result.success(
                    dataSource.updateSurveyProfile(param)
                )
            )
        }
}
