/*
 * Fetches operator data for a parameter from the telemed data source and emits it once as a
 * successful result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.GetOperatorsParam
import ru.evlarex.domain.telemed.model.OperatorsData

public class GetOperatorsUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<GetOperatorsParam, OperatorsData>(), GetOperatorsUseCase {

    /**
     * The flow is cold, so each collection calls the data source again.
     */
    override fun createFlow(param: GetOperatorsParam): Flow<Result<OperatorsData>> = flow {
        emit(
            value = dataSource.getOperators(param = param).toSuccess()
        )
    }
}
