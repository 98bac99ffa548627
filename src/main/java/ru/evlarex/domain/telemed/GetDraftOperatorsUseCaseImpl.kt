/*
 * Exposes the data source's draft-operator lookup for an integer parameter as a cold flow that
 * emits one successful Result each time it is collected.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.DraftDoctors

class GetDraftOperatorsUseCaseImpl(private val dataSource: TelemedDataSource) :
    FlowUseCaseImpl<Int, DraftDoctors>(), GetDraftOperatorsUseCase {
    override fun createFlow(param: Int): Flow<Result<DraftDoctors>> = flow {
        // Exceptions thrown here propagate out of the flow rather than becoming Result.failure.
        val result = dataSource.getDraftOperators(param)
        emit(Result.success(result))
    }
}
