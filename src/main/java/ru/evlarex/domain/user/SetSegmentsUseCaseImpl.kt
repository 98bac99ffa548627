/*
 * Forwards a SegmentsParam to the user data source and reports success once the call returns.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.model.SegmentsParam

class SetSegmentsUseCaseImpl(private val dataSource: UserDataSource) :
    FlowUseCaseImpl<SegmentsParam, Unit>(), SetSegmentsUseCase {

    override fun createFlow(param: SegmentsParam): Flow<Result<Unit>> {
        return flow {
            dataSource.setSegments(param)
            // Success is emitted only after setSegments returns, so an exception from it means no
            // value is emitted.
            emit(Result.success(Unit))
        }
    }
}
