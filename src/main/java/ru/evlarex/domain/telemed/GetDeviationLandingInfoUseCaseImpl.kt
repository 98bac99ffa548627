/*
 * Loads the deviation landing info from the telemed data source and emits it once as a successful
 * Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormDeviation

class GetDeviationLandingInfoUseCaseImpl (
    private val dataSource: TelemedDataSource
) : GetDeviationLandingInfoUseCase, FlowUseCaseImpl<DiaryDeviationParams,
        DiaryProfileNormDeviation>() {

    override fun createFlow(params: DiaryDeviationParams): Flow<Result<DiaryProfileNormDeviation>> = flow {
        // The parameters are passed through unchanged. If the call throws, no Result is emitted
        // from this block and the exception propagates through the flow.
        emit(Result.success(dataSource.getDeviationLandingInfo(params)))
    }
}
