package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class GetTelemedResponsesUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, List<TelemedResponse>>(), GetTelemedResponsesUseCase {

    override fun createFlow(param: Unit): Flow<Result<List<TelemedResponse>>> = flow {
        emit(Result.success(dataSource.getResponses()))
    }
}
