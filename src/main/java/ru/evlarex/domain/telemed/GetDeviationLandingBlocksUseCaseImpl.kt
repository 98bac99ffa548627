/*
 * Implements the deviation landing blocks use case as a cold flow. Each collection makes one call
 * to TelemedDataSource, emits that result once as Result.success and then completes. A thrown
 * error is not turned into Result.failure here.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.telemed.model.DeviationLandingBlocks

@Suppress("InjectDispatcher")
class GetDeviationLandingBlocksUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<DiaryDeviationParams, DeviationLandingBlocks>(), GetDeviationLandingBlocksUseCase {

    override fun createFlow(param: DiaryDeviationParams): Flow<Result<DeviationLandingBlocks>> {
        return flow {
            emit((dataSource.getDeviationLandingBlocks(param)).let { Result.success(it) })
        }
    }
}
