/*
 * Fetches a work-time schedule from the data source for an integer parameter and emits it once,
 * wrapped as a success.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.OperatorWorkTimeSchedule

class GetOperatorWorkTimeUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Int, OperatorWorkTimeSchedule>(), GetOperatorWorkTimeUseCase {
    override fun createFlow(param: Int): Flow<Result<OperatorWorkTimeSchedule>> = flow {
        // Any thrown error ends the flow instead of emitting Result.failure.
        val result = dataSource.getWorkTime(param)
        emit(Result.success(result))
    }
}
