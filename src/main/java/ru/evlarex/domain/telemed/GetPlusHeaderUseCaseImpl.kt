/*
 * Serves the Plus header from the data source as a flow that emits one success result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.PlusHeader

public class GetPlusHeaderUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<Unit, PlusHeader>(), GetPlusHeaderUseCase {

    override fun createFlow(param: Unit): Flow<Result<PlusHeader>> = flow {
        // Each collection fetches again, and source exceptions are not caught here.
        emit(Result.success(dataSource.getPlusHeader()))
    }

}
