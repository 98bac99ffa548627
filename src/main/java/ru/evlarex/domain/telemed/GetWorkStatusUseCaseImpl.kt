package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.OperatorStatus

class GetWorkStatusUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Int, OperatorStatus>(), GetWorkStatusUseCase {

    override fun createFlow(param: Int): Flow<Result<OperatorStatus>> = flow {
        emit(Result.success(dataSource.getWorkStatus(param)))
    }
}
