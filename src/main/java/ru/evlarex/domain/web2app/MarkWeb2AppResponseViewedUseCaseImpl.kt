/*
 * The flow is cold, so markResponseViewed runs once on each collection and is followed by a single
 * Unit success; nothing runs if the flow is never collected.
 */
package ru.evlarex.domain.web2app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl

public class MarkWeb2AppResponseViewedUseCaseImpl(
    private val dataSource: Web2AppDataSource,
) : FlowUseCaseImpl<Unit, Unit>(), MarkWeb2AppResponseViewedUseCase {

    override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
        dataSource.markResponseViewed()
        emit(Result.success(Unit))
    }

}
